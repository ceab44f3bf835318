package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * Base for root-only layouts that show a fixed state: no ids and no variables, so nothing is ever
 * rebound.
 */
public abstract class StateViewBinding extends ViewDataBinding {

    public long dirtyFlags = -1L;

    public StateViewBinding(View view) {
        // With no id map, only index 0, the root, is read, hence the count 1.
        this(view, ViewDataBinding.mapBindings(view, 1, null));
    }

    private StateViewBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((View) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public final boolean t(final int variableId, final BaseViewModel object) {
        // Any variable is accepted and dropped, so the host's view model may be set like on every
        // other screen.
        return true;
    }
}
