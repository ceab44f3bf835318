package ads;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Holds the loaded interstitial and counts the user's actions, so that an interstitial shows
 * only every so many actions instead of on each one.
 */
public final class AdSessionHolder {
    /**
     * Set by InterstitialLoadCallback when an interstitial has loaded, cleared when a load fails or
     * the ad is shown, since an interstitial can be shown only once.
     */
    public static y4.InterstitialAd interstitialAd;

    /** Actions counted since the last interstitial was shown. */
    public static int actionCount;

    /**
     * Counts one action and shows the interstitial when the count reaches every, e.g. on every
     * 4th call with every = 4 and on each call with every = 1. With no ad loaded the count keeps
     * growing, so the first counted action after a load shows it.
     */
    public static void countAction(Activity activity, int every) {
        actionCount++;
        y4.InterstitialAd ad = interstitialAd;
        if (actionCount >= every && ad != null) {
            reset();
            interstitialAd = null;
            ad.show(activity);
        }
    }

    /** Starts the count again, after an ad or a reward the user has just seen. */
    public static void reset() {
        actionCount = 0;
    }

    /**
     * The banner spans the screen's width in dp, at the standard banner height of 50 dp.
     */
    public static o4.AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        return new o4.AdSize(widthDp, 50);
    }
}
