// Stand-in for the load-state listener of androidx.paging PagingDataAdapter: allows state restoration after the first refresh.
package paging;

import app.ui.PagedAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pages.list.PageAdapter;

public final class FirstLoadListener implements Function1 {
    public final PageAdapter adapter;
    private boolean ignoreNextEvent = true;

    public FirstLoadListener(PageAdapter adapter) {
        this.adapter = adapter;
    }

    /** The first event is the state at registration; the next finished refresh lets restoration go ahead. */
    @Override
    public Object invoke(Object states) {
        if (ignoreNextEvent) {
            ignoreNextEvent = false;
        } else if (((CombinedLoadStates) states).refresh instanceof NotLoadingState) {
            PagedAdapter.onStateRestored(adapter);
            adapter.differ.pageDiffer.loadStates.listeners.remove(this);
        }
        return Unit.INSTANCE;
    }
}
