package app.pagination;

import androidx.lifecycle.MutableLiveData;

import app.reactive.DeferredCompletable;
import app.ui.BaseViewModel;

import observers.CallbackObserver;

/**
 * A view model that loads a list page by page. items holds the last page received, pageState the
 * state of the last page request, screenState that of the first page, and loading turns true when
 * a forced refresh of page 1 arrives, so the screen drops the old rows first.
 */
public abstract class PaginatedViewModel extends BaseViewModel {

    public final MutableLiveData items = new MutableLiveData();
    public final MutableLiveData pageState = new MutableLiveData();
    public final MutableLiveData screenState = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();

    public boolean hasMore;

    /** Set by a failed request; reload runs it once. */
    public DeferredCompletable retryAction;

    /**
     * Runs the stored retry, which repeats the failed page. LOADING is not set here: the repeated
     * fetchPage drops itself while the state is LOADING, and sets it on its own.
     */
    public void reload() {
        DeferredCompletable action = retryAction;
        retryAction = null;
        if (action != null) {
            CallbackObserver observer = new CallbackObserver();
            // The repeated fetchPage schedules its own request, so the action runs right here.
            action.subscribe(observer);
            disposables.add(observer);
        }
    }
}
