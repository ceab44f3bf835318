package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lansalor.brawltwo.R;

import app.ui.BaseViewModel;

/**
 * Dialog with a buy button and a close button but no bound variables. A binding pass only
 * clears the dirty flag.
 */
public final class PurchaseDialogBinding extends TextImageBinding {
    /**
     * The close and buy buttons are found by id only. Nothing here attaches to them.
     */
    public static final SparseIntArray idToStateMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        idToStateMap.put(R.id.btn_close, 1);
        idToStateMap.put(R.id.btn_buy, 2);
    }

    public PurchaseDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 3, idToStateMap));
    }

    private PurchaseDialogBinding(View root, Object[] values) {
        // values[2] is the buy button and values[1] the close button. Index 0 is the scroll view root.
        super(root, (AppCompatTextView) values[2], (ImageView) values[1]);
        ((ScrollView) values[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending flag.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        // Do nothing
        return true;
    }
}
