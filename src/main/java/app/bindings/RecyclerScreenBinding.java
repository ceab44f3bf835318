/*
 * Binds a RelativeLayout root holding a RecyclerView; the view model variable is only
 * type-checked, so binding clears the dirty flag set at construction and updates no views.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;

import items.FavoriteViewModel;
import app.ui.BaseViewModel;

public final class RecyclerScreenBinding extends RelativeRecyclerBinding {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    public RecyclerScreenBinding(View view) {
        // Two slots: 0 is the root RelativeLayout, 1 the RecyclerView placed there by viewIdMap.
        this(view, mapBindings(view, 2, viewIdMap));
    }

    private RecyclerScreenBinding(View view, Object[] objs) {
        super(view, (RelativeLayout) objs[0], (RecyclerView) objs[1]);
        this.dirtyFlags = -1;
        root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean t(int variableId, BaseViewModel viewModel) {
        // Variable id 4 returns true after a cast that throws unless the value is a
        // FavoriteViewModel; the value is not kept and no rebind is requested. Other ids return
        // false.
        boolean res = true;
        if (4 != variableId) {
            res = false;
        } else {
            FavoriteViewModel favoriteViewModel = (FavoriteViewModel) viewModel;
        }
        return res;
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
        sparseIntArray.put(R.id.rv, 1);
    }
}
