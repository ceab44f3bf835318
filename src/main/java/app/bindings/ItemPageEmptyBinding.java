/*
 * Binds an empty-page item layout that has no variables and no observed fields. Only its
 * ConstraintLayout root is mapped, the first rebind just clears the pending bit, and every
 * variable id is accepted without being stored.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lansalor.brawltwo.R;

import app.ui.BaseViewModel;

public final class ItemPageEmptyBinding extends SimpleBaseBinding {

    public long dirtyFlags = -1L;

    public ItemPageEmptyBinding(View view) {
        // With a size of 1 and no id table, only slot 0, the root, is filled.
        this(view, ViewDataBinding.mapBindings(view, 1, null));
    }

    private ItemPageEmptyBinding(View view, Object[] values) {
        super(view);
        ((ConstraintLayout) values[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object value) {
        return false;
    }

    @Override
    public final boolean t(int variableId, final BaseViewModel value) {
        // Returning true for any id reports the variable as handled, though nothing is kept or
        // rebound.
        return true;
    }

}
