/*
 * Shows how many diamonds were earned. newInstance puts the amount into the arguments, and
 * onViewCreated formats it into earnedText and attaches a SimpleClickListener to the get-award
 * button.
 */
package app.reward;

import android.os.Bundle;
import android.view.View;

import app.bindings.AwardTextBinding;
import app.core2.NumberFormatter;
import app.ui.BaseDialogFragment;

import listeners.SimpleClickListener;

public class EarnSuccessDialog extends BaseDialogFragment<AwardTextBinding> {
    public static final int requestCode;

    static {
        requestCode = 0;
    }

    /**
     * The earned amount is stored under "earnedDiamond", and onViewCreated reads it back under that same key.
     */
    public static EarnSuccessDialog newInstance(int diamond) {
        Bundle args = new Bundle();
        args.putInt("earnedDiamond", diamond);

        EarnSuccessDialog dialog = new EarnSuccessDialog();
        dialog.setArguments(args);

        return dialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Bundle.getInt returns 0 when the key is absent, so a dialog built without newInstance
        // shows 0.
        int diamond = requireArguments().getInt("earnedDiamond");
        binding.earnedText.setText(NumberFormatter.formatNumber(diamond));

        binding.getAwardButton.setOnClickListener(new SimpleClickListener(9, this));
    }

    @Override
    public final int getLayoutId() {
        return com.lansalor.brawltwo.R.layout.dialog_earn_success;
    }
}
