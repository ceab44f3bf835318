package app.ads;

import android.app.Activity;

/**
 * The ad counter under the name these screens use; the count itself is kept by
 * ads.AdSessionHolder, so every screen adds to the same count.
 */
public final class AdSessionHolder {
    public static void show(Activity activity, int every) {
        ads.AdSessionHolder.countAction(activity, every);
    }

    public static void onAction(Activity activity, int every) {
        ads.AdSessionHolder.countAction(activity, every);
    }
}
