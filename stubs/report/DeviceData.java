// Stand-in for Firebase Crashlytics' CrashlyticsReport event Device: only its type is named.
package report;

public interface DeviceData {
}
