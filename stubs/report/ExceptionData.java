// Stand-in for Firebase Crashlytics' CrashlyticsReport Exception data: only its type is named.
package report;

public abstract class ExceptionData {
}
