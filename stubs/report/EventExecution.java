// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.Execution: built, then read by no one here.
package report;

public final class EventExecution extends ExecutionData {
    public EventExecution(ItemList threads, ExceptionData exception, ExitInfoData appExitInfo, SignalData signal, ItemList binaries) {
    }
}
