// Stand-in for AndroidX RecyclerView's NestedAdapterWrapper: one adapter inside a merged adapter, with its
// cached row count, passing its change notices on at the merged positions.
package recycler;

import android.support.v4.media.ConsentActionHandler;

import androidx.recyclerview.widget.RecyclerView;

public final class NestedAdapterWrapper extends RecyclerView.AdapterDataObserver {
    public final RecyclerAdapter adapter;
    public final ConcatAdapter merged;
    /** The adapter's row count as last reported, so removals can be offset before the count drops. */
    public int itemCount;

    public NestedAdapterWrapper(RecyclerAdapter adapter, ConcatAdapter merged) {
        this.adapter = adapter;
        this.merged = merged;
        this.itemCount = adapter.getItemCount();
        adapter.registerObserver(this);
    }

    private int offset() {
        return ((ConsentActionHandler) merged.controller).countItemsBefore(this);
    }

    @Override
    public void onChanged() {
        itemCount = adapter.getItemCount();
        merged.notifyDataSetChanged();
        ((ConsentActionHandler) merged.controller).updateStateRestorationPolicy();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int count, Object payload) {
        merged.observable.notifyRangeChanged(offset() + positionStart, count, payload);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int count) {
        itemCount += count;
        merged.observable.notifyRangeInserted(offset() + positionStart, count);
        // A policy of 2 depends on whether the adapter is empty.
        ((ConsentActionHandler) merged.controller).updateStateRestorationPolicy();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int count) {
        int offset = offset();
        itemCount -= count;
        merged.observable.notifyRangeRemoved(offset + positionStart, count);
        ((ConsentActionHandler) merged.controller).updateStateRestorationPolicy();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition) {
        ((ConsentActionHandler) merged.controller).onItemMoved(this, fromPosition, toPosition);
    }

    @Override
    public void onStateRestorationPolicyChanged() {
        ((ConsentActionHandler) merged.controller).updateStateRestorationPolicy();
    }
}
