package callbacks;

import app.core2.InterstitialLoadCallback;

import f.v0_2;

/**
 * The interstitial's full-screen callback (kind 2), built by InterstitialLoadCallback with itself as
 * the target. An interstitial can be shown only once, so when it is closed it is dropped and the next
 * one is loaded for the same ad unit.
 */
public final class AdRequestCallback {
    public final InterstitialLoadCallback target;

    public AdRequestCallback(int kind, InterstitialLoadCallback target) {
        this.target = target;
    }

    public void onAdDismissedFullScreenContent() {
        ads.AdSessionHolder.interstitialAd = null;
        y4.InterstitialAd.load(target.context, target.adUnitId, new o4.AdRequest(new v0_2(18)), target);
    }
}
