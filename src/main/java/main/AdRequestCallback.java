package main;

import com.lansalor.brawltwo.MainActivity;

/**
 * The rewarded ad's full-screen callback (kind 0). A rewarded ad can be shown once, so when it is
 * closed it is dropped and the next one is loaded.
 */
public final class AdRequestCallback {
    public final MainActivity activity;

    public AdRequestCallback(int kind, MainActivity activity) {
        this.activity = activity;
    }

    public final void onAdDismissedFullScreenContent() {
        activity.consentForm = null;
        RewardedLoadCallback.setRewardReady(activity, false);
        activity.loadConsentForm();
    }
}
