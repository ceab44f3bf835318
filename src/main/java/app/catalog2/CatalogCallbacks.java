package app.catalog2;

import androidx.lifecycle.Observer;

import app.state.LoadState;

import refresh.OnRefreshListener;

/**
 * The category screen's callbacks. Kind 0 is the pull to refresh, which reloads page 1. Kind 1
 * observes loading: a forced refresh of page 1 has arrived, so the old rows go before it is
 * appended. Kind 2 observes the state of the first page and, once it is settled, stops the refresh
 * spinner and clears the view model's loading flag, which the layout's binding reads to show the
 * list in place of the progress bar.
 */
public final class CatalogCallbacks implements OnRefreshListener, Observer {

    public final CatalogFragment fragment;
    public final int kind;

    public CatalogCallbacks(CatalogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        fragment.paginationListener.currentPage = 1;
        fragment.viewModel.fetchPage(1, true);
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    fragment.adapter.items.clear();
                    fragment.adapter.notifyDataSetChanged();
                    fragment.binding.swipeRefresh.setRefreshing(false);
                }
                break;
            default:
                if (value != LoadState.LOADING) {
                    fragment.viewModel.setLoading(false);
                    fragment.binding.swipeRefresh.setRefreshing(false);
                }
                break;
        }
    }
}
