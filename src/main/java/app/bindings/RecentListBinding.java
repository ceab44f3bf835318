/*
 * Binds the recent-items screen so that a RecentListViewModel's loading flag switches between a
 * progress bar and the swipe-refresh list. The constructor maps four views, sets the first-bind
 * bit 0x4 and schedules a rebind, and t stores the model under bit 0x2. executeBindings registers
 * model.loading in slot 0, so each change to it sets bit 0x1 and reruns the same visibility pass.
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

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

import recent.RecentListViewModel;

public final class RecentListBinding extends RefreshListBinding {

    /**
     * Only the list is found by id, in slot 3. mapBindings fills slots 0 to 2 itself.
     */
    public static final SparseIntArray ID_TO_INDEX;

    static {
        ID_TO_INDEX = new SparseIntArray();
        ID_TO_INDEX.put(R.id.rv_recent, 3);
    }

    public final ContentLoadingProgressBar progressBar;

    /**
     * Pending-work bits, read and written under this object's lock: 0x1 means loading changed, 0x2
     * a new model and 0x4 the first bind.
     */
    public long dirtyFlags = -1L;

    public RecentListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, ID_TO_INDEX));
    }

    private RecentListBinding(View view, Object[] bindings) {
        super(view, (RelativeLayout) bindings[0], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1]);
        progressBar = (ContentLoadingProgressBar) bindings[2];
        progressBar.setTag(null);
        rootLayout.setTag(null);
        swipeRefresh.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change during this pass sets a
            // fresh bit for the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        RecentListViewModel model = this.model;
        int progressVisibility = 0;
        int listVisibility = 0;

        // All three bits share one mask, so any of them rereads loading and re-registers slot 0.
        // With no model, loading stays false: the progress bar is GONE and the list is VISIBLE.
        if ((flags & 0x7L) != 0L) {
            ObservableBoolean loading = null;
            if (model != null) {
                loading = model.loading;
            }
            // Slot 0 must match case 0 in onFieldChange.
            updateRegistration(0, loading);

            boolean isLoading = false;
            if (loading != null) {
                // read model.loading
                isLoading = loading.get();
            }
            if (isLoading) {
                flags |= 0x10L | 0x40L;
            } else {
                flags |= 0x8L | 0x20L;
            }

            // the progress bar replaces the list while loading
            progressVisibility = isLoading ? View.VISIBLE : View.GONE;
            listVisibility = isLoading ? View.GONE : View.VISIBLE;
        }
        // This repeats the first mask, so the views are only set when the values above were
        // computed. Otherwise the zero defaults, which equal View.VISIBLE, would show both views.
        if ((flags & 0x7L) != 0L) {
            this.progressBar.setVisibility(progressVisibility);
            this.swipeRefresh.setVisibility(listVisibility);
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
        switch (localFieldId) {
            case 0: {
                return onChangeModelLoading(fieldId);
            }
        }
        return false;
    }

    private boolean onChangeModelLoading(int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableBoolean.set sends. Returning true
        // after marking bit 0x1 lets the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean t(final int variableId, final BaseViewModel object) {
        boolean variableSet = true;
        if (4 == variableId) {
            this.model = (RecentListViewModel) object;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
