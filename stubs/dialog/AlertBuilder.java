// Stand-in for AppCompat's AlertDialog.Builder: collects DialogParams and builds a framework AlertDialog.
package dialog;

import android.app.AlertDialog;
import android.content.Context;

import alert.DialogParams;

public final class AlertBuilder {
    private final Context context;
    public final Object params = new DialogParams();

    public AlertBuilder(Context context) {
        this.context = context;
    }

    public AlertBuilder setTitle(CharSequence title) {
        ((DialogParams) params).title = title;
        return this;
    }

    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(p.title).setMessage(p.message);
        if (p.positiveText != null) {
            builder.setPositiveButton(p.positiveText, p.positiveListener);
        }
        if (p.negativeText != null) {
            builder.setNegativeButton(p.negativeText, p.negativeListener);
        }
        return builder.create();
    }
}
