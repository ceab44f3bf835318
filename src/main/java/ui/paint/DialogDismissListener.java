package ui.paint;

import android.content.DialogInterface;

/**
 * Registered by OptionDialog; a dismissal triggers no extra work.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public DialogDismissListener() {
    }

    @Override
    public final void onDismiss(DialogInterface it) {
        // Nothing to do when the dialog is dismissed.
    }
}
