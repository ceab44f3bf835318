/*
 * Abstract base that passes just the root view to ViewDataBinding, with zero observable slots.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {

    public static final int classInit;

    static {
        classInit = 0;
    }

    public ViewBaseBinding(View view) {
        super(null, view, 0);
    }

}
