package main;

import android.content.DialogInterface;

import com.lansalor.brawltwo.MainActivity;

/**
 * Buttons of the exit dialog: kind 0 ("yes") closes the app, kind 1 ("rate us") opens the store
 * listing.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MainActivity activity;

    public ExitDialogListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.openStoreListing();
        }
    }
}
