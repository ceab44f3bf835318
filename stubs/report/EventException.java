// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Exception.
package report;

public final class EventException extends ExceptionData {
    public final String type;
    public final String reason;
    public final ItemList frames;
    public final ExceptionData causedBy;
    public final Integer overflowCount;

    public EventException(String type, String reason, ItemList frames, ExceptionData causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
