/*
 * Serves the page list both as the swipe-refresh listener and as the consumer of paging results.
 * onRefresh logs at level 3 when a logger is set and asks the adapter presenter's receiver to
 * refresh. onResult submits each PagingData to the fragment's adapter with the fragment's
 * lifecycle and turns loading off if it was on.
 */
package app.pagelist;

import functions.ResultCallback;

import paging.PagePresenter;
import paging.PageReceiver;
import paging.PagingData;

import refresh.OnRefreshListener;

import support.Toolkit;

import util.Utils;

public final class SwipeRefreshHandler implements OnRefreshListener, ResultCallback {
    public final PageListFragment fragment;

    public SwipeRefreshHandler(PageListFragment pageListFragment) {
        this.fragment = pageListFragment;
    }

    @Override
    public final void onRefresh() {
        PagePresenter loadStateHolder = this.fragment.pageAdapter.differ.presenter;
        Toolkit logger = Utils.logger;
        if (logger != null && Toolkit.isLoggable(3)) {
            Toolkit.log(3, "Refresh signal received");
        }
        PageReceiver receiver = loadStateHolder.receiver;
        // With no receiver yet, the refresh signal is dropped and nothing reloads.
        if (receiver != null) {
            receiver.refresh();
        }
    }

    @Override
    public final void onResult(Object obj) {
        this.fragment.pageAdapter.submitData(this.fragment.lifecycleRegistry, (PagingData) obj);
        if (this.fragment.pageViewModel.loading.mValue) {
            this.fragment.pageViewModel.setLoading(false);
        }
    }

}
