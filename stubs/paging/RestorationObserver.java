// Stand-in for the data observer of androidx.paging PagingDataAdapter: allows state restoration once items arrive.
package paging;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PagedAdapter;

public final class RestorationObserver extends RecyclerView.AdapterDataObserver {
    public final PagedAdapter adapter;

    public RestorationObserver(int kind, PagedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        PagedAdapter.onStateRestored(adapter);
        adapter.unregisterObserver(this);
    }
}
