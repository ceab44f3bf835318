/*
 * Keeps the SwipeRefreshLayout and RecyclerView under a RelativeLayout root, plus a dirtyFlags
 * word guarded by the instance lock. Construction marks the first bind and requests a rebind. t
 * with id 4 stores the view model, sets bit 1 and requests another. executeBindings only zeroes
 * the flags and sets nothing on the views.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pagelist.PageViewModel;
import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * Page grid of one game: a pull-to-refresh layout around the list. PageListFragment and its
 * SwipeRefreshHandler drive both views, so the view model is only kept.
 */
public final class FragmentPageListBinding extends ViewDataBinding {
    /**
     * Slots 1 and 2 of the mapped array; slot 0 is the root, cast to RelativeLayout below.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bits: 1 the view model was replaced, 2 the first bind.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public PageViewModel viewModel;

    static {
        idToIndex.put(R.id.swipe_refresh, 1);
        idToIndex.put(R.id.recycler_view, 2);
    }

    public FragmentPageListBinding(View view) {
        // Array size 3 covers the root and the two mapped ids.
        this(view, ViewDataBinding.mapBindings(view, 3, idToIndex));
    }

    private FragmentPageListBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites the initial -1 so that only the first-bind bit is left.
            dirtyFlags = 2L;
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
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public final boolean t(final int variableId, final BaseViewModel value) {
        // Only variable id 4, the page list view model, is accepted.
        if (4 == variableId) {
            this.viewModel = (PageViewModel) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        // Any other variable id is refused and leaves the flags unchanged.
        return false;
    }
}
