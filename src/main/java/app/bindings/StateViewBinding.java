package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for placeholder rows that show a fixed state and bind nothing. It holds only the root view
 * and has no observed fields.
 */
public abstract class StateViewBinding extends ViewDataBinding {

    public StateViewBinding(View view) {
        super(null, view, 0);
    }
}
