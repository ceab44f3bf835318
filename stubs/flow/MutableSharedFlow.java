// Stand-in for kotlinx.coroutines.flow MutableSharedFlow: a hot flow that values can be emitted into.
package flow;

import channels.OverflowPolicy;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MutableSharedFlow extends SharedFlowImpl implements FlowCollector {
    public MutableSharedFlow(int replay, int bufferCapacity, OverflowPolicy overflow) {
        super(replay, bufferCapacity, overflow);
    }

    /** The buffer has room for every value, so emitting never waits. */
    @Override
    public Object emit(Object value, Continuation continuation) {
        tryEmit(value);
        return Unit.INSTANCE;
    }
}
