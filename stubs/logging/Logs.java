// Stand-in for the ads SDK's logger: errors go to the Android log.
package logging;

import android.util.Log;

public final class Logs {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
