package listeners;

import android.view.View;

import app.reward.EarnSuccessDialog;
import app.core2.SoundPlayer;

/**
 * A click that acts on its target. Kind 9 is the collect button of the earn-success dialog: the
 * diamonds are already counted, so collecting only closes the dialog.
 */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SimpleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default: {
                EarnSuccessDialog dialog = (EarnSuccessDialog) target;
                SoundPlayer.getInstance(view.getContext()).playClick();
                dialog.dismissInternal(false, false);
                break;
            }
        }
    }
}
