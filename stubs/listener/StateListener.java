// Stand-in for the withLoadStateFooter lambda of androidx.paging PagingDataAdapter: the footer follows the append state.
package listener;

import app.ui.LoadStateAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import paging.CombinedLoadStates;

public final class StateListener implements Function1 {
    public final LoadStateAdapter footer;

    public StateListener(int kind, LoadStateAdapter footer) {
        this.footer = footer;
    }

    @Override
    public Object invoke(Object states) {
        footer.setLoadState(((CombinedLoadStates) states).append);
        return Unit.INSTANCE;
    }
}
