// Stand-in for Firebase Crashlytics' CrashlyticsReport App data type.
package report;

public abstract class AppData {
}
