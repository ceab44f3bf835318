/*
 * Switches a list screen between a progress indicator and the recycler view, following the loading
 * flag of the page model. Assigning the model through t sets bit 2, a change in the loading flag
 * arrives through slot 0 as bit 1, and the constructor's bit 4 forces a first pass. Any of these
 * makes executeBindings re-read the flag and set both visibilities together.
 */
package app.bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;

import app.ui.BaseViewModel;
import pages.list.PageViewModel;

public final class LoadingListBinding extends ListBinding {
    public long dirtyFlags = -1L;
    public final ContentLoadingProgressBar loadingIndicator;

    public LoadingListBinding(View root) {
        // Slot 0 of the three-element array is the root layout, slot 1 the recycler view and slot
        // 2 the progress indicator.
        this(root, ViewDataBinding.mapBindings(root, 3, null));
    }

    private LoadingListBinding(View root, Object[] values) {
        super(root, (RecyclerView) values[1]);
        ((RelativeLayout) values[0]).setTag(null);
        this.loadingIndicator = (ContentLoadingProgressBar) values[2];
        this.loadingIndicator.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // If no model is set before this first pass runs, the flag reads false, so the
            // indicator is GONE and the list VISIBLE.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int loadingIndicatorAndroidVisibility = 0;
        int recyclerViewAndroidVisibility = 0;
        PageViewModel adapterModel1 = adapterModel;
        ObservableBoolean adapterModelLoading = null;
        boolean adapterModelLoadingGet = false;
        if ((dirtyFlags & 7L) != 0L) {

            if (adapterModel1 != null) {
                adapterModelLoading = adapterModel1.loading;
            }
            // Registering the flag in slot 0 makes its later changes call onFieldChange with
            // localFieldId 0.
            updateRegistration(0, adapterModelLoading);

            adapterModelLoadingGet = adapterModelLoading != null ? adapterModelLoading.mValue : false;
            if ((dirtyFlags & 7L) != 0L) {
                if (adapterModelLoadingGet) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (adapterModelLoadingGet) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // The progress indicator shows while loading, the list otherwise
            loadingIndicatorAndroidVisibility = adapterModelLoadingGet ? View.VISIBLE : View.GONE;
            recyclerViewAndroidVisibility = adapterModelLoadingGet ? View.GONE : View.VISIBLE;
        }
        // Both views are set in the same pass with opposite values, so one of them is shown and
        // the other gone after any rebind.
        if ((dirtyFlags & 7L) != 0L) {
            this.loadingIndicator.setVisibility(loadingIndicatorAndroidVisibility);
            this.recyclerView.setVisibility(recyclerViewAndroidVisibility);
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
        boolean changed = false;
        // Only slot 0 is registered here, so any other slot reports no change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        boolean variableSet;
        // Variable id 4 is stored directly as the page model; any other id is refused with false.
        if (4 == variableId) {
            adapterModel = (PageViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
