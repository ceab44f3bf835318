package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * Root-only layout of the age check screen: no ids and no variables, so nothing is ever rebound.
 */
public final class ActivityAgeVerificationBinding extends ViewDataBinding {

    public long dirtyFlags = -1L;

    public ActivityAgeVerificationBinding(View view) {
        // With no id map, only index 0, the root LinearLayout, is read, hence the count 1.
        this(view, ViewDataBinding.l(view, 1, null));
    }

    private ActivityAgeVerificationBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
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
    public final boolean n(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean t(final int variableId, final BaseViewModel object) {
        // Any variable is accepted and dropped, so the host's view model may be set like on every
        // other screen.
        return true;
    }
}
