/*
 * Fetches picture pages for one game and hands each response to a PageCallback of kind 0, which
 * posts items, hasMore and load states back into this view model; page 1 is requested as soon as
 * the view model is built.
 */
package app.catalog2;

import androidx.lifecycle.LiveData;

import app.pagination.PaginatedViewModel;
import app.rxcore.AndroidSchedulers;
import rx.core.Single;
import schedulers.Schedulers;
import app.state.LoadState;

import com.lanletec.core.data.model.BaseInfo;

public final class CatalogViewModel extends PaginatedViewModel {

    public final String gameName;

    public CatalogViewModel(String gameName) {
        super();
        this.gameName = gameName;
        fetchPage(1, false);
    }

    public synchronized void fetchPage(final int page, final boolean forceRefresh) {

        Object value = pageState.mData;
        if ((value == LiveData.NOT_SET ? null : value) == LoadState.LOADING) {
            return;
        }

        // A null gameName falls back to BaseInfo's game name; the request runs on the io scheduler
        // and its result arrives on the main thread.
        Single request = settings.fetchPictures(gameName == null ? BaseInfo.getInstance2().getGameName() : gameName, BaseInfo.getInstance2().getPackageName(), page)
                .subscribeOn(Schedulers.io)
                .observeOn(AndroidSchedulers.mainThread());
        PageCallback callback = new PageCallback(this, page, forceRefresh, 0);
        request.subscribe(callback);
        disposables.add(callback);

        pageState.postValue(LoadState.LOADING);
    }
}
