// Stand-in for Firebase Analytics' measurement logger: writes to the platform log at its level.
package analytics;

import android.util.Log;

public final class DebugLogger {
    private final int priority;
    /** The warning channel. */
    public final DebugLogger warning;

    public DebugLogger() {
        this.priority = Log.DEBUG;
        this.warning = new DebugLogger(Log.WARN);
    }

    private DebugLogger(int priority) {
        this.priority = priority;
        this.warning = this;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logValue(String message, Object value) {
        Log.println(priority, "FA", message + ": " + value);
    }
}
