// Stand-in for androidx.paging AsyncPagingDataDiffer: shows PagingData in an adapter and reports each change to it.
package paging;

import java.util.concurrent.atomic.AtomicInteger;

import coroutine.MainCoroutineDispatcher;

import recycler.AdapterListUpdateCallback;

import scheduling.DefaultScheduling;

public final class AsyncPagingDataDiffer extends PagingDiffer {
    /** The same object as the presenter. */
    public final PageDiffer pageDiffer;
    /** Counts submitData calls, so that only the latest submission is collected. */
    public final AtomicInteger submitDataId = new AtomicInteger();

    public AsyncPagingDataDiffer(recycler.ItemDiffCallback itemCallback, AdapterListUpdateCallback updateCallback,
            MainCoroutineDispatcher mainDispatcher, DefaultScheduling workerDispatcher) {
        this(new PageDiffer(itemCallback, updateCallback));
    }

    private AsyncPagingDataDiffer(PageDiffer pageDiffer) {
        super(pageDiffer);
        this.pageDiffer = pageDiffer;
    }
}
