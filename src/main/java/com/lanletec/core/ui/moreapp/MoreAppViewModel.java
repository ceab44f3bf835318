package com.lanletec.core.ui.moreapp;

import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.ResponsePaginate;
import com.lanletec.core.network.CallbackWrapper;

import app.pagination.PaginatedViewModel;
import app.reactive.DeferredCompletable;
import app.rxcore.Action;
import app.rxcore.AndroidSchedulers;
import app.state.LoadState;
import schedulers.Schedulers;

/**
 * The maker's other apps, page by page, from the content server. A failed page is stored as the
 * retry that reload runs.
 */
public final class MoreAppViewModel extends PaginatedViewModel {

    public MoreAppViewModel() {
        fetchPage(1);
    }

    public synchronized void fetchPage(final int page) {
        // A request made while a page is loading is dropped, as in the other paged lists.
        if (pageState.getValue() == LoadState.LOADING) {
            return;
        }
        CallbackWrapper callback = new CallbackWrapper() {
            @Override
            public void onSuccess(Object result) {
                ResponsePaginate response = (ResponsePaginate) result;
                hasMore = response.getNext() != null;
                items.setValue(response.getResults());
                pageState.setValue(response.getCount() == 0 ? LoadState.EMPTY : LoadState.SUCCESS);
                setLoading(false);
            }

            @Override
            public void onError(Throwable e) {
                pageState.setValue(LoadState.ERROR);
                retryAction = new DeferredCompletable(0, (Action) () -> fetchPage(page));
                super.onError(e);
            }
        };
        settings.getApps(BaseInfo.getInstance2().getPackageName(), page)
                .subscribeOn(Schedulers.io)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        disposables.add(callback);
        pageState.setValue(LoadState.LOADING);
    }
}
