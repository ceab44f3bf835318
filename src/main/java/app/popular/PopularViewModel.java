package app.popular;

import app.catalog2.PageCallback;
import app.pagination.PaginatedViewModel;
import app.rxcore.AndroidSchedulers;
import app.state.LoadState;

import com.lanletec.core.data.model.BaseInfo;

import schedulers.Schedulers;

/**
 * The pictures of one category, page by page, for a paginated screen.
 */
public final class PopularViewModel extends PaginatedViewModel {

    public final int categoryId;

    public PopularViewModel(int categoryId) {
        this.categoryId = categoryId;
        fetchPage(1, false);
    }

    public synchronized void fetchPage(int page, boolean forceRefresh) {
        // As in CatalogViewModel, a request made while a page is loading is dropped.
        if (pageState.getValue() == LoadState.LOADING) {
            return;
        }
        PageCallback callback = new PageCallback(this, page, forceRefresh, 2);
        settings.fetchCategoryPictures(BaseInfo.getInstance2().getGameName(), categoryId, page)
                .subscribeOn(Schedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        disposables.add(callback);
        pageState.setValue(LoadState.LOADING);
    }
}
