// Stand-in for androidx.paging PageFetcherSnapshot: the pages loaded from one paging source, and its loads.
package paging;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import coroutine.Dispatchers;

import pager.Pager;

/**
 * Loads from its source on a background thread and keeps its state on the main thread. It loads
 * the first items from offset 0, then one page more each time the user scrolls near the end; when
 * the source has no more rows, the pager asks the server mediator for more.
 */
public final class PageFetcherSnapshot implements PageReceiver {
    public final Pager.Fetcher fetcher;
    public final LimitOffsetPagingSource source;
    public final List items = new ArrayList();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final int initialLoadSize;
    private PageDiffer presenter;
    private boolean firstLoadDone;
    private boolean appendRunning;
    private boolean endReached;
    private LoadStateValue refreshState = new LoadingState();
    private LoadStateValue appendState = new NotLoadingState(false);

    public PageFetcherSnapshot(Pager.Fetcher fetcher, LimitOffsetPagingSource source, int initialLoadSize) {
        this.fetcher = fetcher;
        this.source = source;
        this.initialLoadSize = initialLoadSize;
    }

    public void start() {
        refreshState = new LoadingState();
        load(0, initialLoadSize, true);
    }

    private void load(int offset, int size, boolean first) {
        Dispatchers.defaultDispatcher.executor.execute(() -> {
            LimitOffsetPagingSource.LoadResult page = null;
            Throwable error = null;
            try {
                page = source.load(offset, size);
            } catch (RuntimeException e) {
                error = e;
            }
            LimitOffsetPagingSource.LoadResult loaded = page;
            Throwable failure = error;
            mainHandler.post(() -> onLoaded(first, loaded, failure));
        });
    }

    private void onLoaded(boolean first, LimitOffsetPagingSource.LoadResult page, Throwable error) {
        // An invalid source's pages are stale; the next generation loads them again.
        if (source.isInvalid()) {
            return;
        }
        if (!first) {
            appendRunning = false;
        }
        if (error != null) {
            if (first) {
                refreshState = new ErrorState(error);
            } else {
                appendState = new ErrorState(error);
            }
            dispatchStates();
            return;
        }
        items.addAll(page.items);
        endReached = page.endReached;
        appendState = new NotLoadingState(endReached);
        if (first) {
            firstLoadDone = true;
            refreshState = new NotLoadingState(false);
            if (presenter != null) {
                presenter.presentNewList(this, items);
            }
        } else if (presenter != null) {
            presenter.presentAppended(this, page.items);
        }
        dispatchStates();
    }

    void attach(PageDiffer presenter) {
        this.presenter = presenter;
        if (firstLoadDone) {
            presenter.presentNewList(this, items);
        }
        dispatchStates();
    }

    void detach(PageDiffer presenter) {
        if (this.presenter == presenter) {
            this.presenter = null;
        }
    }

    /** The source's states: refresh, prepend (always done: lists start at the top) and append. */
    public void dispatchStates() {
        if (presenter != null) {
            LoadStateValue[] sourceStates = {refreshState, new NotLoadingState(true), appendState};
            presenter.presentStates(this, sourceStates, fetcher.remoteStates());
        }
    }

    /** The user looked at this index: fetch more when it is within the prefetch distance of the end. */
    public void accessHint(int index) {
        if (!firstLoadDone || source.isInvalid()) {
            return;
        }
        if (index < items.size() - fetcher.pager.config.prefetchDistance) {
            return;
        }
        if (!endReached) {
            if (!appendRunning && !(appendState instanceof ErrorState)) {
                appendRunning = true;
                appendState = new LoadingState();
                dispatchStates();
                load(items.size(), fetcher.pager.config.pageSize, false);
            }
        } else {
            fetcher.remoteAppend();
        }
    }

    /** How many items the next generation loads first, so the user's place is kept. */
    public int loadedCount() {
        return items.size();
    }

    @Override
    public void retry() {
        if (refreshState instanceof ErrorState) {
            start();
        } else if (appendState instanceof ErrorState) {
            appendState = new NotLoadingState(false);
            accessHint(items.size() - 1);
        }
        fetcher.retryRemote();
    }

    @Override
    public void refresh() {
        fetcher.refresh();
    }
}
