/*
 * Tags a ConstraintLayout root with this binding, then requests one pass that only clears its
 * first-bind flag, and accepts any variable without keeping it.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * Has no variables or observables; it only attaches itself to the root view.
 */
public final class ItemGameEmptyBinding extends ConstraintBaseBinding {

    /**
     * Starts at -1; the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ItemGameEmptyBinding(View view) {
        // A null id map leaves an array of size 1 holding only the root.
        this(view, ViewDataBinding.mapBindings(view, 1, null));
    }

    private ItemGameEmptyBinding(View view, Object[] bindings) {
        super(view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single first-pass bit. executeBindings clears it without touching any view.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean t(final int variableId, final BaseViewModel object) {
        // Every variable id is reported as set, though nothing is stored.
        return true;
    }
}
