/*
 * Binds the games list screen so that a ViewModelData's loading flag switches between a progress
 * bar and the swipe-refresh list. Setting the view model (t) or a change to the observed flag
 * (onFieldChange) sets a dirty bit; executeBindings takes and clears the bits under the lock,
 * re-registers the flag and applies both visibilities.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lansalor.brawltwo.R;

import games.ViewModelData;
import app.ui.BaseViewModel;

public final class GamesListBinding extends MultiViewBaseBinding {
    public static final SparseIntArray viewIdMap;

    public final ContentLoadingProgressBar progressBar;

    public long dirtyFlags;

    public GamesListBinding(View view) {
        this(view, mapBindings(view, 4, viewIdMap));
    }

    private GamesListBinding(View view, Object[] objs) {
        // A local field count of 1 makes room for the loading flag, which is registered as local
        // field 0.
        super(view, 1, (RelativeLayout) objs[0], (RecyclerView) objs[3], (SwipeRefreshLayout) objs[1]);
        this.dirtyFlags = -1;
        ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) objs[2];
        this.progressBar = contentLoadingProgressBar;
        contentLoadingProgressBar.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) objs[0];
        relativeLayout.setTag(null);
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) objs[1];
        swipeRefreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 marks the initial pass. Bit 2 means a new view model was set (t), and bit 1
            // means the loading observable changed (onFieldChange).
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under one lock keeps a flag set during this pass for the next
            // pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewModelData viewModelData = (ViewModelData) this.viewModel;
        long changedFlags = dirtyFlags & 7;
        int swipeVisibility = 0;
        int progressVisibility = 0;
        if (changedFlags != 0) {
            ObservableBoolean loading = viewModelData != null ? viewModelData.loading : null;
            // This registration is what routes the flag's changes to onFieldChange with
            // localFieldId 0; a null view model or null flag counts as not loading.
            updateRegistration(0, loading);
            boolean isLoading = loading != null && loading.mValue;
            if (changedFlags != 0) {
                if (isLoading) {
                    // Bits 8 to 64 added here lie outside mask 7, so the check below still depends
                    // only on bits 1, 2 and 4.
                    dirtyFlags |= 16;
                    changedFlags = 64;
                } else {
                    dirtyFlags |= 8;
                    changedFlags = 32;
                }
                dirtyFlags |= changedFlags;
            }
            // The progress bar is shown while loading, the list otherwise
            int loadingVisibility = isLoading ? 0 : 8;
            // Example: loading true gives the progress bar 0 (VISIBLE) and the list 8 (GONE);
            // false or no view model gives the reverse.
            if (isLoading) {
                swipeVisibility = 8;
            }
            progressVisibility = loadingVisibility;
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            ((SwipeRefreshLayout) this.swipeRefresh).setVisibility(swipeVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0 with field id 0 sets bit 1 and returns true; other changes are
        // ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean t(int variableId, BaseViewModel value) {
        // Only variable id 4 is accepted, and its value must be a ViewModelData or the cast
        // throws; other ids return false and change nothing.
        if (4 != variableId) {
            return false;
        }
        ViewModelData viewModelData = (ViewModelData) value;
        this.viewModel = viewModelData;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rv_games, 3);
    }
}
