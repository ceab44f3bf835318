// Stand-in for Firebase Crashlytics' CrashlyticsReport event Device type.
package report;

public interface DeviceData {
}
