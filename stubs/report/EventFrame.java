// Stand-in for Firebase Crashlytics' stack frame of an event: built, then read by no one here.
package report;

public final class EventFrame {
    public EventFrame(Long pc, String symbol, String file, Long offset, Integer importance) {
    }
}
