/*
 * Maps the palette sheet's three views once and hands the root layout and the palette list to
 * LinearListBinding, whose rootLayout field this class then reads. Nothing is ever bound:
 * executeBindings only clears the dirty flag, no field is observed, and t accepts every variable
 * without storing it.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * The palette chooser sheet, with no variables. The item name view in slot 1 is resolved but not
 * kept as a field.
 */
public final class BottomSheetPaletteBinding extends LinearListBinding {

    public static final SparseIntArray ID_TO_INDEX;

    static {
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.tv_item_name, 1);
        ID_TO_INDEX.put(R.id.rv_palettes, 2);
    }

    public long dirtyFlags = -1L;

    public BottomSheetPaletteBinding(View view) {
        // Three slots: the root at 0, the name at 1 and the list at 2.
        this(view, ViewDataBinding.mapBindings(view, 3, ID_TO_INDEX));
    }

    private BottomSheetPaletteBinding(View view, Object[] bindings) {
        // The root at slot 0 has no ID_TO_INDEX entry; slot 2 is the palette list.
        super(view, (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // First-pass bit: hasPendingBindings returns true until the first executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind; no view is changed.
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
        // With no observed fields, no change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean t(final int variableId, final BaseViewModel object) {
        // Returning true for every id means setting a view model never fails, though nothing is
        // kept.
        return true;
    }
}
