package listener;

import android.view.View;

import com.lansalor.brawltwo.MainActivity;

/**
 * Click handlers of the main screen; kind selects the role. Kind 6 is the update snackbar's
 * "restart", which installs the downloaded update; kind 7 is "later" in the rate dialog.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 6) {
            ((MainActivity) target).appUpdateManager.completeUpdate();
        } else {
            ((androidx.appcompat.app.AlertDialog) target).dismiss();
        }
    }
}
