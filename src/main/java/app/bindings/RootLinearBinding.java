/*
 * Binds only a root LinearLayout, with no variables or observed fields; a binding pass does
 * nothing but clear the dirty flag set at construction.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.lansalor.brawltwo.R;

import app.ui.BaseViewModel;

public final class RootLinearBinding extends ViewBaseBinding {
    public long dirtyFlags;

    public RootLinearBinding(View view) {
        // One slot and no id map: only the root view is collected.
        this(view, mapBindings(view, 1, null));
    }

    private RootLinearBinding(View view, Object[] objs) {
        super(view);
        LinearLayout rootView = (LinearLayout) objs[0];
        this.dirtyFlags = -1;
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starting at 1 makes hasPendingBindings() report pending work until executeBindings() first clears the flags.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean t(int variableId, BaseViewModel viewModel) {
        // Accepts every variable id without keeping the value, so no variable ever triggers a
        // rebind.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
