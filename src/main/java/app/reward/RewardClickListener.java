/*
 * Handles EarnDiamondDialog's buttons by kind. Both kinds play a click sound. Kind 0 only
 * dismisses, and any other kind first reports the dialog's rewardType and reward to its listener,
 * then dismisses.
 */
package app.reward;

import android.view.View;

import app.core2.SoundPlayer;

public final class RewardClickListener implements View.OnClickListener {
    public final int kind;
    public final EarnDiamondDialog owner;

    public RewardClickListener(EarnDiamondDialog owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                int closeRequestCode = EarnDiamondDialog.requestCode;

                SoundPlayer.getInstance(owner.requireContext()).playClick();
                owner.dismissInternal(false, false);
                break;
            default:
                int rewardRequestCode = EarnDiamondDialog.requestCode;

                SoundPlayer.getInstance(owner.requireContext()).playClick();
                // The listener must be set on the dialog before this button is pressed, or this
                // call throws NullPointerException before the dismissal runs.
                owner.listener.onReward(owner.rewardType, owner.reward);
                owner.dismissInternal(false, false);
        }
    }
}
