/*
 * Action used as a retry: run() calls fetchPage again on the view model held by a PageCallback,
 * with the page and forceRefresh captured when the request failed. kind picks the view model type
 * and has to match the PageCallback's target, or the cast fails.
 */
package app.catalog2;

import app.data.ViewModelData;
import app.popular.PopularViewModel;
import app.rxcore.Action;

import com.lanletec.core.network.CallbackWrapper;

public final class RetryTask implements Action {

    public final int kind;
    public final CallbackWrapper target;
    public final int page;
    public final boolean forceRefresh;

    public RetryTask(CallbackWrapper target, int page, boolean forceRefresh, int kind) {
        this.kind = kind;
        this.target = target;
        this.page = page;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((CatalogViewModel) ((PageCallback) target).target).fetchPage(page, forceRefresh);
                break;
            case 1:
                ((ViewModelData) ((PageCallback) target).target).fetchPage(page, forceRefresh);
                break;
            default:
                ((PopularViewModel) ((PageCallback) target).target).fetchPage(page, forceRefresh);
                break;
        }
    }
}
