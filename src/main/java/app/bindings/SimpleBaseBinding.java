/*
 * Abstract base for bindings that keep only the root view and observe no fields.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBaseBinding extends ViewDataBinding {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public SimpleBaseBinding(View view) {
        super(null, view, 0);
    }

}
