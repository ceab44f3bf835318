// Stand-in for Firebase Crashlytics' CrashlyticsReport event Log: only its type is named.
package report;

public interface LogData {
}
