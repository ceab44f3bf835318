package main;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.rp;
import com.lansalor.brawltwo.MainActivity;
import com.lanletec.core.ui.paint.PaintActivity;

import app.ui.BaseActivity;

import viewmodels.RewardViewModel;

/**
 * Load callback of the rewarded ad (kind 0 for MainActivity, 1 for PaintActivity). The loaded ad
 * is kept in the activity until it is shown, and the reward dialogs learn through RewardViewModel
 * whether one is ready.
 */
public final class RewardedLoadCallback extends q4.AdLoadCallback {
    public final BaseActivity activity;
    public final int kind;

    public RewardedLoadCallback(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToLoad(o4.LoadAdError adError) {
        setRewardedAd(null);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        setRewardedAd((rp) ad);
    }

    private void setRewardedAd(rp ad) {
        if (kind == 0) {
            ((MainActivity) activity).consentForm = ad;
        } else {
            ((PaintActivity) activity).rewardedAd = ad;
        }
        setRewardReady(activity, ad != null);
    }

    /** Tells the activity's reward dialogs whether a rewarded ad can be shown now. */
    static void setRewardReady(BaseActivity activity, boolean ready) {
        RewardViewModel rewardViewModel = (RewardViewModel) new ViewModelProvider(activity).get(RewardViewModel.class);
        rewardViewModel.rewardState.setValue(ready);
    }
}
