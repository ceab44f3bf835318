// Stand-in for the Mobile Ads SDK's wrapper that hands remote full-screen events to a content callback.
package v4;

import callbacks.AdRequestCallback;

public final class r_2 {

    public final AdRequestCallback callback;

    public r_2(AdRequestCallback callback) {
        this.callback = callback;
    }

    /** The ad was closed by the user. */
    public void dismissed() {
        callback.onAdDismissedFullScreenContent();
    }
}
