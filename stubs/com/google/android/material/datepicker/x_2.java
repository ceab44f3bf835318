// Stand-in for Material: the shrunk class x_2, into which R8 merged data binding's generated click callback.
// Kind 1, the only kind the code builds, is that callback: a click goes to the binding's onClick(view, sourceId).
package com.google.android.material.datepicker;

import android.view.View;

import callback.ClickHandler;

public final class x_2 implements View.OnClickListener {
    public final int kind;
    public final Object listener;
    public final int sourceId;

    public x_2(Object listener, int sourceId, int kind) {
        this.listener = listener;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
                ((ClickHandler) listener).onClick(view, sourceId);
                break;
            default:
                break;
        }
    }
}
