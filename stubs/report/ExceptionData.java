// Stand-in for Firebase Crashlytics' CrashlyticsReport Exception data type.
package report;

public abstract class ExceptionData {
}
