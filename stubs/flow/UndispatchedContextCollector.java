// Stand-in for kotlinx.coroutines.flow UndispatchedContextCollector: emits downstream in the downstream's own context.
package flow;

import app.flow.ContinuationWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class UndispatchedContextCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final CoroutineContext emitContext;

    public UndispatchedContextCollector(FlowCollector downstream, CoroutineContext emitContext) {
        this.downstream = downstream;
        this.emitContext = emitContext;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Unlike kotlinx.coroutines, no thread-context elements are set around the emit.
        return downstream.emit(value, new ContinuationWrapper(continuation, emitContext));
    }
}
