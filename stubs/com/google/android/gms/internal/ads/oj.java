// Stand-in for the Google Mobile Ads SDK internal class of that name: an interstitial ad that the user closes as soon
// as it shows.
package com.google.android.gms.internal.ads;

import android.app.Activity;

public final class oj extends y4.InterstitialAd {
    /** The content callback that the load callback registers through c. */
    public v4.r_2 content;
    public v4.i0_2 c = callback -> content = callback;

    @Override
    public void show(Activity activity) {
        super.show(activity);
        if (content != null) {
            content.dismissed();
        }
    }
}
