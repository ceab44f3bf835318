/*
 * Binds a LinearLayout root holding the retry button, with no variables or observed fields:
 * construction sets one dirty flag and requests a rebind, and executeBindings only clears it.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lansalor.brawltwo.R;

import app.ui.BaseViewModel;

public final class RetryScreenBinding extends ButtonBaseBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public RetryScreenBinding(View view) {
        // Slot 0 of the two-slot array is the root LinearLayout; slot 1 is the button with id
        // btn_retry, as placed by viewIdMap.
        this(view, mapBindings(view, 2, viewIdMap));
    }

    private RetryScreenBinding(View view, Object[] objs) {
        super(view, (Button) objs[1]);
        LinearLayout rootView = (LinearLayout) objs[0];
        this.dirtyFlags = -1;
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean t(int variableId, BaseViewModel viewModel) {
        // Reports every variable as handled without storing it or requesting a rebind.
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

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.btn_retry, 1);
    }
}
