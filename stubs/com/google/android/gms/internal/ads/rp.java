// Stand-in for the Google Mobile Ads SDK internal class of that name: a rewarded ad: loads at once and, when shown,
// reports its reward and is closed.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public final class rp {
    public final Content c = new Content();

    /** The ad's content holder, whose J takes the full-screen content callback. */
    public static final class Content {
        public main.AdRequestCallback J;
    }

    public static void a(Context context, String adUnitId, o4.AdRequest request, q4.AdLoadCallback callback) {
        callback.onAdLoaded(new rp());
    }

    public void b(Activity activity, ads.RewardEarnedListener listener) {
        // 10 is what the test rewarded ad unit named in the settings rewards.
        listener.onUserEarnedReward(Integer.valueOf(10));
        // The user closes the ad once the reward is granted.
        if (c.J != null) {
            c.J.onAdDismissedFullScreenContent();
        }
    }
}
