// Stand-in for Firebase Crashlytics' CrashlyticsReport.Session.Event: an event's time, type, app, device and log.
package report;

public final class Event {
    public final Long timestamp;
    public final String type;
    public final AppData app;
    public final DeviceData device;
    public final LogData log;

    public Event(Long timestamp, String type, AppData app, DeviceData device, LogData log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }
}
