// Stand-in for Firebase Crashlytics' CrashlyticsReport event ExitInfo: only its type is named.
package report;

public interface ExitInfoData {
}
