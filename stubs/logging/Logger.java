// Stand-in for the Google Mobile Ads client logger: writes to the platform log.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
