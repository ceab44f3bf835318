// Stand-in for Firebase Crashlytics' CrashlyticsReport Execution data type.
package report;

public abstract class ExecutionData {
}
