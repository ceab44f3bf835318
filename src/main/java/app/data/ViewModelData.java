package app.data;

import app.catalog2.PageCallback;
import app.pagination.PaginatedViewModel;
import app.rxcore.AndroidSchedulers;
import app.state.LoadState;

import schedulers.Schedulers;

/**
 * The games list, page by page, from the content server.
 */
public final class ViewModelData extends PaginatedViewModel {

    public ViewModelData() {
        fetchPage(1, false);
    }

    public synchronized void fetchPage(int page, boolean forceRefresh) {
        // As in CatalogViewModel, a request made while a page is loading is dropped.
        if (pageState.getValue() == LoadState.LOADING) {
            return;
        }
        PageCallback callback = new PageCallback(this, page, forceRefresh, 1);
        settings.getGames(page)
                .subscribeOn(Schedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        disposables.add(callback);
        pageState.setValue(LoadState.LOADING);
    }
}
