// Stand-in for Material MaterialAlertDialogBuilder: collects the dialog's parts in L and builds an f.j_2 alert dialog from them.
package t6;

import android.content.Context;
import android.content.DialogInterface;

import f.f_2;
import f.j_2;

public class b_2 {

    private final Context context;

    /** The parts of the dialog; callers fill its fields directly. */
    public final f_2 L = new f_2();

    public b_2(Context context) {
        this.context = context;
    }

    /** setMessage. */
    public b_2 B(CharSequence message) {
        L.message = message;
        return this;
    }

    /** create. */
    public j_2 n() {
        j_2 dialog = new j_2(context);
        if (L.message != null) {
            dialog.setMessage(L.message);
        }
        if (L.g != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, L.g, L.h);
        }
        if (L.i != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, L.i, L.j);
        }
        if (L.k != null) {
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, L.k, L.l);
        }
        if (L.q != null) {
            dialog.setView(L.q);
        }
        dialog.setCancelable(L.m);
        return dialog;
    }
}
