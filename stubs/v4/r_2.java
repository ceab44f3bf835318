// Stand-in for the Mobile Ads SDK's full-screen event wrapper: hands a dismissed ad to the content callback.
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
