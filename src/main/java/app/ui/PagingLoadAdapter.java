/*
 * Base for list adapters that keep items in a local list and add one status row after them
 * whenever the load state is set and not SUCCESS. setLoadState sends the row insert, removal or
 * change. getItemViewType maps the state to the view types used by onCreateViewHolder, which
 * builds loading and retry rows itself and asks the subclass for empty and item rows.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;

import java.util.ArrayList;
import java.util.List;

import app.bindings.ButtonBaseBinding;
import app.bindings.EmptyRootBinding;
import recycler.AdapterDataObservable;
import recycler.RecyclerAdapter;
import app.state.LoadState;

public abstract class PagingLoadAdapter extends RecyclerAdapter {
    public final Object extra;
    public final ArrayList items;
    public LoadState loadState;

    public abstract void refresh();

    public abstract BaseViewHolder createEmptyViewHolder(ViewGroup viewGroup);

    public abstract BaseViewHolder createItemViewHolder(ViewGroup viewGroup);

    public PagingLoadAdapter(Object object) {
        this.extra = object;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        int itemCount = this.items.size();
        LoadState status = this.loadState;
        // Example: 10 items with LOADING give 11; with SUCCESS or no state they give 10.
        int footer = status != null && status != LoadState.SUCCESS ? 1 : 0;
        return itemCount + footer;
    }

    @Override
    public final int getItemViewType(int position) {
        LoadState type = this.loadState;
        int footer = (type == null || type == LoadState.SUCCESS) ? 0 : 1;
        // Only the last row can be the status row; every other row is type 4, an item.
        if (footer != 0 && position == this.getItemCount() - 1) {
            LoadState current = this.loadState;
            // 3: empty, 1: loading, 2: retry
            return current == LoadState.EMPTY ? 3 
              : (current == LoadState.LOADING ? 
              1 : 2);
        }
        return 4;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((BaseViewHolder) viewHolder).bind(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        if (viewType != 1) {
            if (viewType == 2) {
                LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
                ButtonBaseBinding binding = (ButtonBaseBinding) ViewDataBinding.inflateInternal(
                        layoutInflater, R.layout.item_retry, recyclerView, false, null);
                return new RetryViewHolder(this, binding);
            }
            // Type 3 gets the subclass's empty holder, and any other type except 1 and 2 gets an
            // item holder.
            return viewType != 3 ? 
              this.createItemViewHolder(recyclerView) : 
              this.createEmptyViewHolder(recyclerView);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(recyclerView.getContext());
        EmptyRootBinding binding = (EmptyRootBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.item_loading, recyclerView, false, null);
        return new PlaceholderViewHolder(binding);
    }

    public final void replaceItem(int index, Object item) {
        // An index at or past the end of the list is ignored; only an index in range replaces and
        // redraws one row.
        if (this.items.size() > index) {
            this.items.set(index, item);
            this.observable.notifyRangeChanged(index, 1, null);
        }
    }

    public final Object getItem(int position) {
        // Reads only the item list, so asking for the status row position throws from the list.
        return this.items.get(position);
    }

    public final void setLoadState(LoadState state) {
        LoadState oldState = this.loadState;
        boolean wasLoading = (oldState != null) && 
          (oldState != LoadState.SUCCESS);
        
        // The field is set before notifying, so observers that read counts see the new state.
        this.loadState = state;

        boolean isLoading = (state != null) && 
          (state != LoadState.SUCCESS);
        
        AdapterDataObservable notifyObserver = this.observable;

        // Example: no state to LOADING inserts the row at the item count, LOADING to EMPTY redraws
        // the last row, and EMPTY to SUCCESS removes it; the same state twice sends nothing.
        if (wasLoading != isLoading) {
            if (wasLoading) {
                notifyObserver.notifyRangeRemoved(this.items.size(), 1);
            } else {
                notifyObserver.notifyRangeInserted(this.items.size(), 1);
            }
        } else if (isLoading && oldState != state) {
            notifyObserver.notifyRangeChanged(this.getItemCount() - 1, 
              1, 
              null);
        }
    }

    public final void addItems(List items) {
        if (items != null) {
                // Items are appended and the whole list is redrawn; null input throws.
                this.items.addAll(items);
                        this.notifyDataSetChanged();
        } else {
                throw new IllegalArgumentException(
                  "Cannot add `null` items to the Recycler adapter");
        }
    }
}
