/*
 * Switches a catalog screen between a progress bar and its swipe-refresh layout, driven by the
 * view model's loading flag. While loading, the progress bar is visible and the refresh layout is
 * gone; otherwise it is the reverse. A new view model arrives through t, and a loading change
 * arrives through onFieldChange; each sets a dirty bit and requests a rebind. executeBindings then
 * takes the bits and applies both visibilities.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansalor.brawltwo.R;

import app.catalog2.CatalogViewModel;
import app.ui.BaseViewModel;

public final class FragmentCatalogBinding extends RecyclerRefreshBinding {

    /**
     * Maps the rv_category id to slot 3 of the array that mapBindings fills, which the constructor
     * passes on as recyclerView.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final ContentLoadingProgressBar progressBar;
    // bit 0x1: loading, 0x2: viewModel, 0x4: first binding
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.rv_category, 3);
    }

    public FragmentCatalogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, viewIndexes));
    }

    private FragmentCatalogBinding(View view, Object[] values) {
        super(view, (RelativeLayout) values[0], (RecyclerView) values[3], (SwipeRefreshLayout) values[1]);
        this.progressBar = (ContentLoadingProgressBar) values[2];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting with only the first-binding bit lets the first executeBindings pass the 7
            // mask and set both visibilities, even before any view model is set.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        int visibleSwipeRefresh = View.GONE;
        // Reading and clearing the bits in one locked step keeps a bit set by onFieldChange or t
        // in between from being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        int visibleProgress = 0;
        if ((j & 7L) != 0L) {
            // With no view model the flag reads as false, so the progress bar ends up gone (8) and
            // the swipe-refresh layout visible (0).
            ObservableBoolean loading = viewModel != null ? viewModel.loading : null;
            // Loading is observed as local field 0, which is the only field onFieldChange handles.
            updateRegistration(0, loading);
            boolean loadingValue = loading != null ? loading.mValue : false;
            if ((j & 7L) != 0L) {
                if (loadingValue) {
                    j |= 0x10L;
                } else {
                    j |= 0x8L;
                }
            }
            if ((j & 7L) != 0L) {
                if (loadingValue) {
                    j |= 0x40L;
                } else {
                    j |= 0x20L;
                }
            }
            visibleProgress = loadingValue ? 0 : 8;
            visibleSwipeRefresh = loadingValue ? 8 : 0;
        }
        if ((j & 7L) != 0L) {
            this.progressBar.setVisibility(visibleProgress);
            this.swipeRefresh.setVisibility(visibleSwipeRefresh);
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
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        boolean flag = false;
        // Only a change to the loading flag, local field 0 with fieldId 0, marks bit 0x1; anything
        // else returns false and asks for no rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public final boolean t(int variableId, final BaseViewModel value) {
        // Only variable id 4 is accepted; the value must be a CatalogViewModel or the cast throws
        // ClassCastException, and other ids return false without storing anything.
        if (4 == variableId) {
            this.viewModel = (CatalogViewModel) value;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        } else {
            return false;
        }

    }

}
