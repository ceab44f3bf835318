/*
 * Binds a ScrollView layout that holds the earned-amount text and the get-award button. It finds
 * them once by id, passes them to the base binding, and keeps only a pending flag that the first
 * executeBindings() clears.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * The layout has no variables, so onFieldChange() never reports a change and t() accepts any id.
 */
public final class EarnedAwardBinding extends AwardTextBinding {
    /**
     * The ids map to slots 1 and 2 of the array that mapBindings() fills, with slot 0 being the
     * root ScrollView; the constructor reads the same slots.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        idToIndex.put(R.id.earned_text, 1);
        idToIndex.put(R.id.get_award, 2);
    }

    public EarnedAwardBinding(View view) {
        // 3 slots: the root plus the two mapped ids.
        this(view, ViewDataBinding.mapBindings(view, 3, idToIndex));
    }

    private EarnedAwardBinding(View view, Object[] objects) {
        super(view, (AppCompatTextView) objects[1], (TextView) objects[2]);
        // Every bit is set while the views are tagged; the block below narrows the flags to bit 1.
        dirtyFlags = -1;
        ((ScrollView) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only pending flag, and hasPendingBindings() returns true until executeBindings() clears it.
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
