/*
 * Base binding holding only a root view, with no views of its own and no observed fields.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootOnlyBinding extends ViewDataBinding {
    public static final int classInit;

    static {
        classInit = 0;
    }

    public RootOnlyBinding(View view) {
        super(null, view, 0);
    }
}
