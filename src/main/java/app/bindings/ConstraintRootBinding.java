/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. With no variables or
 * observed fields, it just records that its first rebind is pending, and executeBindings() clears
 * that.
 */
package app.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

public final class ConstraintRootBinding extends EmptyRootBinding {

    public long dirtyFlags;

    public ConstraintRootBinding(View view) {
        // One slot and no id map: mapBindings() fills only slot 0 with the root, which the
        // constructor casts to ConstraintLayout.
        this(view, ViewDataBinding.mapBindings(view, 1, null));
    }

    private ConstraintRootBinding(View view, Object[] objects) {
        super(view);
        dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 keeps hasPendingBindings() returning true until executeBindings() clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel baseViewModel) {
        // Accepts any variable id and stores nothing, because the layout has no variables.
        return true;
    }
}
