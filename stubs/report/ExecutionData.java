// Stand-in for Firebase Crashlytics' CrashlyticsReport Execution data: only its type is named.
package report;

public abstract class ExecutionData {
}
