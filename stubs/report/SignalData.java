// Stand-in for Firebase Crashlytics' CrashlyticsReport event Signal type.
package report;

public interface SignalData {
}
