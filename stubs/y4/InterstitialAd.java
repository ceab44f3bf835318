// Stand-in for the Mobile Ads SDK's InterstitialAd: loads at once; showing it shows nothing, as no ad
// service is reached.
package y4;

import android.app.Activity;
import android.content.Context;

public abstract class InterstitialAd {
    public boolean shown;

    /** Hands a ready ad to the callback at once. */
    public static void load(Context context, String adUnitId, o4.AdRequest request, q4.AdLoadCallback callback) {
        callback.onAdLoaded(new com.google.android.gms.internal.ads.oj());
    }

    public void show(Activity activity) {
        shown = true;
    }
}
