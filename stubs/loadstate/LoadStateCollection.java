// Stand-in for androidx.paging MutableCombinedLoadStateCollection: merges source and server states and tells the listeners.
package loadstate;

import java.util.concurrent.CopyOnWriteArrayList;

import flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import paging.CombinedLoadStates;
import paging.LoadStateValue;
import paging.LoadingState;

public final class LoadStateCollection {
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final MutableStateFlow stateFlow = new MutableStateFlow(null);

    /**
     * With a server mediator the list shows the server's states, but a refresh stays loading until
     * the local source has also finished, so an empty page never flashes between the two. A list
     * that has just started counts as refreshing.
     */
    public void set(LoadStateValue[] source, LoadStateValue[] remote) {
        CombinedLoadStates previous = (CombinedLoadStates) stateFlow.getValue();
        CombinedLoadStates next;
        if (remote == null) {
            next = new CombinedLoadStates(source[0], source[1], source[2]);
        } else {
            next = new CombinedLoadStates(
                    combine(previous == null ? new LoadingState() : previous.refresh, source[0], source[0], remote[0]),
                    combine(previous == null ? null : previous.prepend, source[0], source[1], remote[1]),
                    combine(previous == null ? null : previous.append, source[0], source[2], remote[2]));
        }
        if (next.equals(previous)) {
            return;
        }
        stateFlow.setValue(next);
        for (Object listener : listeners) {
            ((Function1) listener).invoke(next);
        }
    }

    /**
     * Tells the listeners the current states again once a new list is shown, since what they do
     * with the states (the empty row) also depends on the list.
     */
    public void redispatch() {
        Object current = stateFlow.getValue();
        if (current != null) {
            for (Object listener : listeners) {
                ((Function1) listener).invoke(current);
            }
        }
    }

    private static LoadStateValue combine(LoadStateValue previous, LoadStateValue sourceRefresh,
            LoadStateValue sourceState, LoadStateValue remoteState) {
        if (previous instanceof LoadingState) {
            if (sourceRefresh instanceof paging.NotLoadingState && remoteState instanceof paging.NotLoadingState) {
                return remoteState;
            }
            if (remoteState instanceof paging.ErrorState) {
                return remoteState;
            }
            return previous;
        }
        return remoteState;
    }
}
