/*
 * Switches a list screen between a progress bar and its RecyclerView, driven by the catalog view
 * model's loading flag. While loading, the progress bar shows and the list is hidden; otherwise it
 * is the reverse. t stores the view model and sets bit 0x2, and a loading change sets bit 0x1
 * through onFieldChange. executeBindings takes and clears the bits under the lock before applying
 * both visibilities.
 */
package app.bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;

import app.catalog.CatalogViewModel;
import app.ui.BaseViewModel;

public final class LoadingRecyclerBinding extends RecyclerBaseBinding {

    public final ContentLoadingProgressBar progressBar;
    // bit 0x1: loading, 0x2: viewModel, 0x4: first binding
    public long dirtyFlags = -1L;

    public LoadingRecyclerBinding(View view) {
        // Three slots are filled with no id table: 0 root, 1 recycler, 2 progress bar.
        this(view, ViewDataBinding.mapBindings(view, 3, null));
    }

    private LoadingRecyclerBinding(View view, Object[] values) {
        super(view, (RecyclerView) values[1]);
        ((RelativeLayout) values[0]).setTag(null);
        this.progressBar = (ContentLoadingProgressBar) values[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x4 alone sends the first pass through the 7 mask, so the visibilities are set
            // even with no view model.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flag;
        int visibilityLoading = View.GONE;
        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel viewModel = this.viewModel;
        boolean loadingValue = false;
        int visibilityRecyclerView = 0;
        if ((flag & 7L) != 0L) {
            // Example: with no view model, loadingValue stays false, so the progress bar gets 8
            // (GONE) and the recycler 0 (VISIBLE).
            ObservableBoolean obs = (viewModel != null) ? viewModel.loading : null;
            // Registering the current flag as local field 0 is what lets onFieldChange receive its
            // later changes.
            updateRegistration(0, obs);
            loadingValue = (obs != null) ? obs.mValue : false;
            if ((flag & 7L) != 0L) {
                if (loadingValue) {
                    flag |= 0x10L;
                } else {
                    flag |= 0x8L;
                }
            }
            if ((flag & 7L) != 0L) {
                if (loadingValue) {
                    flag |= 0x40L;
                } else {
                    flag |= 0x20L;
                }
            }

            visibilityLoading = loadingValue ? 0 : 8;
            visibilityRecyclerView = loadingValue ? 8 : 0;
        }

        if ((flag & 7L) != 0L) {
            progressBar.setVisibility(visibilityLoading);
            recyclerView.setVisibility(visibilityRecyclerView);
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
        boolean flag = false;
        // Only the loading registration, slot 0, with fieldId 0 sets bit 0x1.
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
        if (4 == variableId) {
            // Only variable id 4 is accepted; the value must be an app.catalog CatalogViewModel or
            // the cast throws ClassCastException.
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
