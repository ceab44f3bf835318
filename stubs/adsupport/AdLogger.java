// Stand-in for the Google Mobile Ads logger: writes errors to the platform log.
package adsupport;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    public static void logError(String message) {
        Log.e("Ads", message);
    }
}
