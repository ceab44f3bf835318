package ads;

import app.core2.AppExecutors;
import app.core2.PreferenceStore;
import app.reward.EarnSuccessDialog;
import app.ui.BaseActivity;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.room.AppDatabase;

import data.GiftStore;

import home.Gift;

/**
 * Told when the user has watched a rewarded ad (kind 6): the reward's diamonds are added to the
 * stored count, a daily gift is marked as collected, and the success dialog shows the amount.
 */
public final class RewardEarnedListener {
    public final BaseActivity activity;
    public final String rewardType;
    public final Gift gift;

    public RewardEarnedListener(int kind, BaseActivity activity, String rewardType, Gift gift) {
        this.activity = activity;
        this.rewardType = rewardType;
        this.gift = gift;
    }

    /** rewardItem is the amount the ad unit rewards. */
    public final void onUserEarnedReward(Object rewardItem) {
        int amount = (Integer) rewardItem;
        int diamonds = PreferenceStore.getInt(5000, activity.getApplicationContext(), "numberOfDiamond") + amount;
        // MainActivity's preference listener updates its shown count from this write; the paint
        // screen refreshes its own count after showing the ad.
        PreferenceStore.putInt(diamonds, activity.getApplicationContext(), "numberOfDiamond");
        if ("daily".equals(rewardType) && gift != null) {
            gift.isRewarded = true;
            // The claim is stored, so the day stays collected after a restart; the write tells
            // the home strip, which shows it at once.
            GiftStore giftStore = new GiftStore(AppDatabase.getInstance(activity, BaseInfo.getInstance2().getDatabaseName()));
            AppExecutors.getInstance().diskExecutor.execute(() -> giftStore.saveGift(gift));
        }
        EarnSuccessDialog dialog = EarnSuccessDialog.newInstance(amount);
        dialog.k0(activity.p(), "earnSuccess");
    }
}
