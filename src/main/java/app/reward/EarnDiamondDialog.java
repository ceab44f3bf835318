/*
 * Offers the user a way to earn diamonds. onCreate reads the has_error flag and the reward type
 * from the arguments and gets a RewardViewModel. onViewCreated picks the message, observes the
 * view model's rewardState, and wires the close and watch-ad buttons to RewardClickListener.
 * reward and listener are not set here, and the watch-ad button hands both to listener.onReward,
 * so the creator must assign listener first.
 */
package app.reward;

import android.os.Bundle;
import android.view.View;

import app.action.ActionModel;

import app.bindings.DialogEarnDiamondBaseBinding;
import app.core.AppViewModel;
import app.ui.BaseDialogFragment;

import home.Gift;

import viewmodels.RewardViewModel;

public class EarnDiamondDialog extends BaseDialogFragment<DialogEarnDiamondBaseBinding> {
    public static final int requestCode;
    public Gift reward;
    public String rewardType;
    public RewardCallback listener;
    public RewardViewModel viewModel;
    public boolean hasError;
    public DialogEarnDiamondBaseBinding earnBinding;

    static {
        requestCode = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Both arguments are read before super.onCreate(bundle) runs.
        hasError = requireArguments().getBoolean("has_error", false);
        rewardType = requireArguments().getString("rewardType");

        // RewardViewModel comes from an AppViewModel built on requireActivity(), and the cast
        // requires get to return that type.
        AppViewModel viewModels = new AppViewModel(requireActivity());
        viewModel = (RewardViewModel) viewModels.get(RewardViewModel.class);

        super.onCreate(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        earnBinding = binding;

        // equals is called on rewardType, so a missing rewardType argument throws
        // NullPointerException here. Values other than "daily" and "reward" leave the message text
        // unchanged.
        if (rewardType.equals("daily")) {
            earnBinding.messageText.setText(com.lansalor.brawltwo.R.string.reward_missing_day);
        } else if (rewardType.equals("reward")) {
            earnBinding.messageText.setText(com.lansalor.brawltwo.R.string.watch_an_ad_message);
        }

        ActionModel action = new ActionModel(24, this);
        // Observing with getViewLifecycleOwner() ties the observation to this dialog's view rather
        // than to the fragment itself.
        viewModel.rewardState.observe(getViewLifecycleOwner(), action);

        earnBinding.closeButton.setOnClickListener(new RewardClickListener(this, 0));

        // errorText is only ever made visible here; with hasError false, it keeps the visibility
        // the layout gives it.
        if (hasError) {
            earnBinding.errorText.setVisibility(View.VISIBLE);
        }

        earnBinding.watchAdButton.setOnClickListener(new RewardClickListener(this, 1));
    }

    @Override
    public final int getLayoutId() {
        return com.lansalor.brawltwo.R.layout.dialog_earn_diamond;
    }
}
