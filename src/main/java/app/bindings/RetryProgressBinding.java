/*
 * Finds the progress bar and retry button of a LinearLayout-rooted layout once and passes them to
 * the base binding. After that it only records whether its first rebind is pending, since no view
 * is updated from data.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * The layout has no variables, so onFieldChange() never reports a change and t() accepts any id.
 */
public final class RetryProgressBinding extends ProgressButtonBinding {
    /**
     * The ids map to slots 1 and 2 of the array that mapBindings() fills; slot 0 is the root
     * LinearLayout, hence the 3 slots requested below.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        idToIndex.put(R.id.progress_bar, 1);
        idToIndex.put(R.id.retry_button, 2);
    }

    public RetryProgressBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, idToIndex));
    }

    private RetryProgressBinding(View view, Object[] objects) {
        // The casts fix the view types the layout must use; a different widget at either id throws
        // ClassCastException here.
        super(view, (ProgressBar) objects[1], (Button) objects[2]);
        dirtyFlags = -1;
        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Bit 1 is the only pending flag, and hasPendingBindings() returns true until executeBindings() clears it.
        synchronized (this) {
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
        return true;
    }
}
