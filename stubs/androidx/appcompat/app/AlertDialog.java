// Stand-in for AppCompat AlertDialog: the framework's AlertDialog, and its Builder, which collects the
// AlertParams and builds the dialog from them.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Extends the framework's AlertDialog here, whereas AppCompat's AlertDialog extends
 * AppCompatDialog.
 */
public class AlertDialog extends android.app.AlertDialog {

    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;

        /** The parts of the dialog; callers fill its fields directly. */
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (P.mTitle != null) {
                dialog.setTitle(P.mTitle);
            }
            if (P.mMessage != null) {
                dialog.setMessage(P.mMessage);
            }
            if (P.mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            if (P.mNeutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, P.mNeutralButtonText, P.mNeutralButtonListener);
            }
            if (P.mView != null) {
                dialog.setView(P.mView);
            }
            // Unlike AppCompat's create, a cancelable dialog is not also set to cancel on an
            // outside touch.
            dialog.setCancelable(P.mCancelable);
            return dialog;
        }
    }
}
