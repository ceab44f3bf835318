// Stand-in for Firebase Crashlytics' CrashlyticsReport event Signal: only its type is named.
package report;

public interface SignalData {
}
