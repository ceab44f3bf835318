// Stand-in for the Mobile Ads SDK's FullScreenContentCallback, merged by the shrinker: kind 2 belongs to app.core2.AdLoadCallback.
package callbacks;

public final class AdRequestCallback {

    public final int kind;

    public AdRequestCallback(int kind, Object target) {
        this.kind = kind;
    }

    /** A shown interstitial is used up once it is closed. */
    public void onAdDismissedFullScreenContent() {
        if (kind == 2) {
            ads.AdSessionHolder.interstitialAd = null;
        }
    }
}
