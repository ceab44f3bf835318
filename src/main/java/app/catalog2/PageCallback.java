/*
 * Receives the result of one page request and writes it into a view model chosen by kind: 0 is
 * CatalogViewModel, 1 is ViewModelData with a ResponseGame body, and any other kind is
 * PopularViewModel. On success it sets hasMore, posts the results and sets pageState to EMPTY or
 * SUCCESS; page 1 also posts screenState SUCCESS and, when forced, loading true. On failure it
 * posts ERROR to pageState and screenState and stores a retryAction whose RetryTask repeats the
 * same page.
 */
package app.catalog2;

import androidx.lifecycle.MutableLiveData;

import app.data.ViewModelData;
import app.pagination.PaginatedViewModel;
import app.popular.PopularViewModel;
import app.reactive.DeferredCompletable;
import app.state.LoadState;

import com.lanletec.core.data.model.ResponseGame;
import com.lanletec.core.data.model.ResponsePaginate;
import com.lanletec.core.network.CallbackWrapper;

public final class PageCallback extends CallbackWrapper {

    public final int kind;
    public final PaginatedViewModel target;
    public final int page;
    public final boolean forceRefresh;

    public PageCallback(PaginatedViewModel target, int page, boolean forceRefresh, int kind) {
        this.kind = kind;
        this.target = target;
        this.page = page;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onSuccess(Object responsePaginate) {
        // Kind 1 is the only kind whose body is a ResponseGame; kind 0 and every other kind go
        // through handlePage with a ResponsePaginate.
        switch (kind) {
            default:
                handlePage((ResponsePaginate) responsePaginate);
                break;
            case 1:
                ResponseGame game = (ResponseGame) responsePaginate;
                // Only page 1 touches screenState and loading, so later pages leave the
                // whole-screen state alone.
                if (page == 1) {
                    if (forceRefresh) {
                        ((ViewModelData) target).loading.postValue(true);

                    }
                    ((ViewModelData) target).screenState.postValue(LoadState.SUCCESS);
                }
                // hasMore is true while the response carries a next reference;
                // CatalogFragment.hasMore returns this value for the catalog.
                target.hasMore = game.getNext() != null;
                target.items.postValue(game.getResults());
                // EMPTY depends on the reported total count, not on the size of the results list.
                if (game.getCount() == 0) {
                    target.pageState.postValue(LoadState.EMPTY);
                } else {
                    target.pageState.postValue(LoadState.SUCCESS);
                }
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        switch (kind) {
            case 0:
                MutableLiveData pageState = ((CatalogViewModel) target).pageState;
                LoadState error = LoadState.ERROR;
                pageState.postValue(error);
                ((CatalogViewModel) target).screenState.postValue(error);
                // The retry keeps this callback, so RetryTask reaches the same view model and
                // re-requests the same page with the same forceRefresh; it runs only when
                // retryAction is subscribed.
                RetryTask task = new RetryTask(this, page, forceRefresh, 0);
                ((CatalogViewModel) target).retryAction = new DeferredCompletable(0, task);
                break;
            case 1:
                MutableLiveData pageState2 = ((ViewModelData) target).pageState;
                LoadState error2 = LoadState.ERROR;
                pageState2.postValue(error2);
                ((ViewModelData) target).screenState.postValue(error2);
                RetryTask task2 = new RetryTask(this, page, forceRefresh, 1);
                ((ViewModelData) target).retryAction = new DeferredCompletable(0, task2);
                break;
            default:
                MutableLiveData pageState3 = ((PopularViewModel) target).pageState;
                LoadState error3 = LoadState.ERROR;
                pageState3.postValue(error3);
                ((PopularViewModel) target).screenState.postValue(error3);
                RetryTask task3 = new RetryTask(this, page, forceRefresh, 2);
                ((PopularViewModel) target).retryAction = new DeferredCompletable(0, task3);
                break;
        }

        super.onError(e);
    }

    /**
     * Handles kind 0 and every kind other than 1; the default branch casts target to
     * PopularViewModel, so such kinds need a PopularViewModel target.
     */
    public void handlePage(ResponsePaginate responsePaginate) {
        switch (kind) {
            case 0:
                if (page == 1) {
                    if (forceRefresh) {
                        ((CatalogViewModel) target).loading.postValue(true);
                    }
                    ((CatalogViewModel) target).screenState.postValue(LoadState.SUCCESS);
                }

                ((CatalogViewModel) target).hasMore = responsePaginate.getNext() != null;
                ((CatalogViewModel) target).items.postValue(responsePaginate.getResults());
                if (responsePaginate.getCount() == 0) {
                    ((CatalogViewModel) target).pageState.postValue(LoadState.EMPTY);
                } else {
                    ((CatalogViewModel) target).pageState.postValue(LoadState.SUCCESS);
                }
                break;
            default:
                if (page == 1) {
                    if (forceRefresh) {
                        ((PopularViewModel) target).loading.postValue(true);
                    }
                    ((PopularViewModel) target).screenState.postValue(LoadState.SUCCESS);
                }

                ((PopularViewModel) target).items.postValue(responsePaginate.getResults());
                ((PopularViewModel) target).hasMore = responsePaginate.getNext() != null;
                if (responsePaginate.getCount() == 0) {
                    ((PopularViewModel) target).pageState.postValue(LoadState.EMPTY);
                } else {
                    ((PopularViewModel) target).pageState.postValue(LoadState.SUCCESS);
                }
                break;
        }
    }
}
