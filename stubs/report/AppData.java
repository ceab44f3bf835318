// Stand-in for Firebase Crashlytics' CrashlyticsReport event App data: only its type is named.
package report;

public abstract class AppData {
}
