package app.pagination;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end. The first page is loaded by the
 * view model itself, so the listener starts from page 1 and asks for page 2 first.
 */
public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    /** How many rows before the end the next page is asked for. */
    private static final int THRESHOLD = 2;

    public final PaginationCallbacks callbacks;
    public int currentPage = 1;

    public PaginationScrollListener(RecyclerView recyclerView, PaginationCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll can reach the end.
        if (dy <= 0 || callbacks.isLoading() || !callbacks.hasMore()) {
            return;
        }
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = recyclerView.getAdapter().getItemCount();
        if (layoutManager.findFirstVisibleItemPosition() + layoutManager.getChildCount() >= itemCount - THRESHOLD) {
            currentPage++;
            callbacks.loadPage(currentPage);
        }
    }
}
