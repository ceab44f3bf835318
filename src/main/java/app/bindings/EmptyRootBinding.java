/*
 * Base binding with no observed fields and no views beyond the root, extended by
 * ConstraintRootBinding.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyRootBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public EmptyRootBinding(View view) {
        super(null, view, 0);
    }
}
