/*
 * Maps a horizontal palette row's views by id into its base class and does no data binding. It has
 * no variables or observed fields, executeBindings only clears the pending bit, and t accepts
 * every variable id without storing it.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;

import app.ui.BaseViewModel;

public final class ItemPaletteHorizontalBinding extends PaletteBaseBinding {

    /**
     * Gives id entries for slots 1 to 3: the name text, the rv_hexa recycler and the shadow; slot
     * 0, the LinearLayout root, needs no entry.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.tv_palette_name, 1);
        viewIndexes.put(R.id.rv_hexa, 2);
        viewIndexes.put(R.id.shadow, 3);
    }

    public long dirtyFlags = -1L;

    public ItemPaletteHorizontalBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, viewIndexes));
    }

    private ItemPaletteHorizontalBinding(View view, Object[] values) {
        // The base constructor takes container, recycler, shadow and name text in that order, so
        // slots 0, 2, 3 and 1 are passed in that sequence.
        super(view, (LinearLayout) values[0], (RecyclerView) values[2], (View) values[3], (TextView) values[1]);
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return true;
    }

}
