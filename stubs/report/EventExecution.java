// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.
package report;

public final class EventExecution extends ExecutionData {
    public final ItemList threads;
    public final ExceptionData exception;
    public final ExitInfoData appExitInfo;
    public final SignalData signal;
    public final ItemList binaries;

    public EventExecution(ItemList threads, ExceptionData exception, ExitInfoData appExitInfo, SignalData signal, ItemList binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
