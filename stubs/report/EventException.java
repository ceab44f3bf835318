// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Exception: built, then read by no one here.
package report;

public final class EventException extends ExceptionData {
    public EventException(String type, String reason, ItemList frames, ExceptionData causedBy, Integer overflowCount) {
    }
}
