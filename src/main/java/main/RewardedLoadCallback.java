package main;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.ads.rp;
import com.lansalor.brawltwo.MainActivity;

import viewmodels.RewardViewModel;

/**
 * Load callback of the rewarded ad (kind 0). The loaded ad is kept in the activity until it is
 * shown, and the reward dialogs learn through RewardViewModel whether one is ready.
 */
public final class RewardedLoadCallback extends q4.a_2 {
    public final MainActivity activity;
    public final int kind;

    public RewardedLoadCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void e(o4.k_2 adError) {
        activity.consentForm = null;
        setRewardReady(activity, false);
    }

    @Override
    public final void f(Object ad) {
        activity.consentForm = (rp) ad;
        setRewardReady(activity, true);
    }

    /** Tells the activity's reward dialogs whether a rewarded ad can be shown now. */
    static void setRewardReady(MainActivity activity, boolean ready) {
        RewardViewModel rewardViewModel = (RewardViewModel) new ViewModelProvider(activity).get(RewardViewModel.class);
        rewardViewModel.rewardState.setValue(ready);
    }
}
