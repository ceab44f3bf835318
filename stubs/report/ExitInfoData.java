// Stand-in for Firebase Crashlytics' CrashlyticsReport event ExitInfo type.
package report;

public interface ExitInfoData {
}
