// Stand-in for a kotlinx.coroutines forwarding collector: passes each value on, suspending while the downstream does.
package app.flow;

import flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class ForwardingCollector implements FlowCollector {
    public final FlowCollector downstream;

    public ForwardingCollector(FlowCollector downstream) {
        this.downstream = downstream;
    }

    /** A resumed frame (sign bit set) means the forwarded emit has finished. */
    @Override
    public Object emit(Object value, Continuation continuation) {
        if (continuation instanceof ChannelFlowContinuation && ((ChannelFlowContinuation) continuation).label < 0) {
            ((ChannelFlowContinuation) continuation).label &= Integer.MAX_VALUE;
            return Unit.INSTANCE;
        }
        return downstream.emit(value, new ChannelFlowContinuation(this, continuation));
    }
}
