/*
 * Recycler adapter over a plain item list that shows one placeholder row while the list is empty.
 * getItemViewType returns 10 for that row and 11 for every row otherwise, and each holder binds
 * itself by position.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import recycler.RecyclerAdapter;

public abstract class BaseListAdapter extends RecyclerAdapter {
    public final List items;

    public BaseListAdapter() {
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one placeholder row
        return this.items.size() > 0 ? this.items.size() : 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return this.items.size() == 0 ? 10 : 11;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    /**
     * Appends and redraws the whole list; null input throws instead of being ignored.
     */
    public final void addItems(List list) {
        if (list != null) {
            this.items.addAll(list);
            this.notifyDataSetChanged();
            return;
        }
        throw new IllegalArgumentException("Cannot add `null` items to the Recycler adapter");
    }

    /**
     * Keeps the given list itself, so later changes to it show in the adapter.
     */
    public BaseListAdapter(ArrayList items) {
        this.items = items;
    }

}
