// Stand-in for androidx.paging Logger: debug logs of the paging library, on Android's log.
package logging;

import android.util.Log;

public final class PagingLogger {
    public static final String TAG = "Paging";

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    public static void log(int level, String message) {
        Log.println(level, TAG, message);
    }
}
