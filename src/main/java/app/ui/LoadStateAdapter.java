/*
 * Single-row footer adapter that shows a spinner while loading and a retry button after an error.
 * setLoadState stores the new paging state and tells observers whether the footer row appeared,
 * vanished or changed. getItemCount and onBindViewHolder read the stored state, and every row uses
 * the item_load_state layout with the shared retry listener.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;

import app.bindings.ProgressButtonBinding;
import paging.ErrorState;
import paging.LoadStateValue;
import paging.LoadingState;
import paging.NotLoadingState;
import recycler.AdapterDataObservable;
import recycler.RecyclerAdapter;
import util.KotlinRuntime;

public final class LoadStateAdapter extends RecyclerAdapter {
    public final View.OnClickListener retryListener;
    /**
     * Starts as not loading, so a new adapter shows no footer row.
     */
    public LoadStateValue loadState = new NotLoadingState(false);

    public LoadStateAdapter(View.OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LoadStateValue loadState = this.loadState;
        ProgressButtonBinding binding = ((LoadStateViewHolder) viewHolder).binding;
        // The spinner shows only while loading and the button only on error.
        int visibility = loadState instanceof LoadingState ? View.VISIBLE : View.GONE;
        binding.progressBar.setVisibility(visibility);
        int buttonVisibility = loadState instanceof ErrorState ?
                View.VISIBLE : View.GONE;
        binding.actionButton.setVisibility(buttonVisibility);
    }

    @Override
    public final int getItemCount() {
        return LoadStateAdapter.isFooterVisible(this.loadState) ? 1 : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        ProgressButtonBinding binding = (ProgressButtonBinding) ViewDataBinding.inflateInternal(layoutInflater, 
          R.layout.item_load_state, recyclerView, false, null);
        return new LoadStateViewHolder(this, binding);
    }

    public final void setLoadState(LoadStateValue loadState) {
        // An equal state sends no notification, so repeated identical states don't redraw the
        // footer.
        if (KotlinRuntime.areEqual(this.loadState, loadState)) {
            return;
        }
        boolean footerVisibleBefore = LoadStateAdapter.isFooterVisible(
                this.loadState);
        boolean footerVisibleAfter = LoadStateAdapter.isFooterVisible(
                loadState);
        AdapterDataObservable observable = this.observable;
        // Example: not loading to loading inserts row 0, loading to error changes row 0, and error
        // to not loading removes row 0; two hidden states send nothing.
        if (footerVisibleBefore && !footerVisibleAfter) {
            observable.notifyRangeRemoved(0, 1);
        } else if (footerVisibleAfter && !footerVisibleBefore) {
            observable.notifyRangeInserted(0, 1);
        } else if (footerVisibleBefore && footerVisibleAfter) {
            observable.notifyRangeChanged(0, 1, null);
        }
        this.loadState = loadState;
    }

    /**
     * Only loading and error states have a footer row; any other state, including null, has none.
     */
    public static final boolean isFooterVisible(LoadStateValue loadState) {
        return loadState instanceof LoadingState || loadState instanceof ErrorState;
    }

}
