// Stand-in for androidx.paging PagingDataPresenter: holds the items on show, swaps in new generations and reports the changes.
package paging;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import loadstate.LoadStateCollection;

import recycler.AdapterListUpdateCallback;

/** Lives on the main thread, like the adapter it reports to. */
public final class PageDiffer extends PagePresenter {
    public final LoadStateCollection loadStates = new LoadStateCollection();
    public List pages = new ArrayList();
    public RetryHandle retryHandle;
    public final recycler.ItemDiffCallback itemCallback;
    public final AdapterListUpdateCallback updateCallback;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PageFetcherSnapshot generation;
    private int lastAccessedIndex = -1;

    public PageDiffer(recycler.ItemDiffCallback itemCallback, AdapterListUpdateCallback updateCallback) {
        this.itemCallback = itemCallback;
        this.updateCallback = updateCallback;
    }

    /** Shows the data's generation from now on; the old items stay until its first page arrives. */
    public void collectFrom(PagingData data) {
        if (generation == data.generation) {
            return;
        }
        if (generation != null) {
            generation.detach(this);
        }
        generation = data.generation;
        receiver = data.generation;
        retryHandle = data.generation;
        data.generation.attach(this);
    }

    @Override
    public Object get(int index) {
        lastAccessedIndex = index;
        PageFetcherSnapshot shown = generation;
        // The hint goes through the main queue, so no load starts while the adapter binds a row.
        if (shown != null) {
            mainHandler.post(() -> shown.accessHint(index));
        }
        return pages.get(index);
    }

    /** Called by the generation when its first load is in: replaces the list and reports the difference. */
    void presentNewList(PageFetcherSnapshot from, List items) {
        if (from != generation) {
            return;
        }
        List old = pages;
        pages = new ArrayList(items);
        dispatchDiff(old, pages);
        loadStates.redispatch();
        // The new generation learns how far the user had scrolled, so it loads up to there.
        if (lastAccessedIndex >= 0 && !pages.isEmpty()) {
            from.accessHint(Math.min(lastAccessedIndex, pages.size() - 1));
        }
    }

    /** Called by the generation when a further page is in at the end. */
    void presentAppended(PageFetcherSnapshot from, List items) {
        if (from != generation || items.isEmpty()) {
            return;
        }
        int start = pages.size();
        pages.addAll(items);
        updateCallback.onInserted(start, items.size());
    }

    void presentStates(PageFetcherSnapshot from, LoadStateValue[] source, LoadStateValue[] remote) {
        if (from == generation) {
            loadStates.set(source, remote);
        }
    }

    /**
     * Items equal at both ends are kept (and redrawn if their contents changed); the middle part is
     * removed and the new middle inserted.
     */
    private void dispatchDiff(List old, List now) {
        int start = 0;
        int min = Math.min(old.size(), now.size());
        while (start < min && itemCallback.areItemsTheSame(old.get(start), now.get(start))) {
            start++;
        }
        int oldEnd = old.size();
        int newEnd = now.size();
        while (oldEnd > start && newEnd > start
                && itemCallback.areItemsTheSame(old.get(oldEnd - 1), now.get(newEnd - 1))) {
            oldEnd--;
            newEnd--;
        }
        for (int i = 0; i < start; i++) {
            if (!itemCallback.areContentsTheSame(old.get(i), now.get(i))) {
                updateCallback.onChanged(i, 1, null);
            }
        }
        if (oldEnd > start) {
            updateCallback.onRemoved(start, oldEnd - start);
        }
        if (newEnd > start) {
            updateCallback.onInserted(start, newEnd - start);
        }
        for (int k = 0; k < old.size() - oldEnd; k++) {
            if (!itemCallback.areContentsTheSame(old.get(oldEnd + k), now.get(newEnd + k))) {
                updateCallback.onChanged(newEnd + k, 1, null);
            }
        }
    }
}
