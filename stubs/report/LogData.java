// Stand-in for Firebase Crashlytics' CrashlyticsReport event Log type.
package report;

public interface LogData {
}
