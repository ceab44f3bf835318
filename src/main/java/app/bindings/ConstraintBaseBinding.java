package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for ItemGameEmptyBinding: it holds only the root view and has no observed fields.
 */
public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public ConstraintBaseBinding(View view) {
        super(null, view, 0);
    }
}
