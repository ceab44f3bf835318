// Stand-in for androidx.paging AsyncPagingDataDiffer: shows PagingData in an adapter and reports each change to it.
package paging;

import java.util.concurrent.atomic.AtomicInteger;

import coroutine.MainDispatcherBase;

import recycler.AdapterUpdateCallback;

import scheduling.DefaultScheduling;

public final class AsyncDiffer extends PagingDiffer {
    /** The same object as the presenter. */
    public final PageDiffer pageDiffer;
    /** Counts submitData calls, so that only the latest submission is collected. */
    public final AtomicInteger submitDataId = new AtomicInteger();

    public AsyncDiffer(recycler.ItemDiffCallback itemCallback, AdapterUpdateCallback updateCallback,
            MainDispatcherBase mainDispatcher, DefaultScheduling workerDispatcher) {
        this(new PageDiffer(itemCallback, updateCallback));
    }

    private AsyncDiffer(PageDiffer pageDiffer) {
        super(pageDiffer);
        this.pageDiffer = pageDiffer;
    }
}
