/*
 * Holds a name-row layout without binding any data. mapBindings fills 2 slots, only the root has
 * its tag cleared, no variables or fields are observed, and executeBindings only clears the
 * pending bit.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.lansalor.brawltwo.R;

import app.ui.BaseViewModel;

public final class NameItemBinding extends RootOnlyBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // tv_name goes to slot 1 of the array that mapBindings fills.
        viewIndexes.put(R.id.tv_name, 1);
    }

    public NameItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, viewIndexes));
    }

    private NameItemBinding(View view, Object[] object) {
        super(view);
        ((LinearLayout) object[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // This single bit only keeps hasPendingBindings true until the first executeBindings.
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
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

}
