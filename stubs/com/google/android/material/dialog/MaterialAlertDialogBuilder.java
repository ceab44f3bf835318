// Stand-in for Material MaterialAlertDialogBuilder: collects the dialog's parts in P and builds an AppCompat alert dialog from them.
package com.google.android.material.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

public class MaterialAlertDialogBuilder {

    private final Context context;

    /** The parts of the dialog; callers fill its fields directly. */
    public final AlertController.AlertParams P = new AlertController.AlertParams();

    public MaterialAlertDialogBuilder(Context context) {
        this.context = context;
    }

    public MaterialAlertDialogBuilder setMessage(CharSequence message) {
        P.mMessage = message;
        return this;
    }

    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog(context);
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
        dialog.setCancelable(P.mCancelable);
        return dialog;
    }
}
