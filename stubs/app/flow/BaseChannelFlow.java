// Stand-in for kotlinx.coroutines.flow.internal ChannelFlow: a flow produced into a channel, fusable with new settings.
package app.flow;

import channels.ChannelProducer;
import channels.OverflowPolicy;

import flow.Flow;
import flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The producer's channel hands each value straight to the collector, so values arrive in order and
 * the producer waits whenever the collector does.
 */
public abstract class BaseChannelFlow implements FlowWithContext {
    public final CoroutineContext context;
    public final int capacity;
    public final OverflowPolicy overflow;

    public BaseChannelFlow(CoroutineContext context, int capacity, OverflowPolicy overflow) {
        this.context = context;
        this.capacity = capacity;
        this.overflow = overflow;
    }

    public abstract Object produce(ChannelProducer producer, Continuation continuation);

    public abstract BaseChannelFlow create(CoroutineContext context, int capacity, OverflowPolicy overflow);

    /** The flow without this channel step, when it can be dropped; none by default. */
    public Flow getFlow() {
        return null;
    }

    @Override
    public Flow fuse(CoroutineContext context, int capacity, OverflowPolicy overflow) {
        // The default capacity (-3) keeps the current one.
        return create(context.plus(this.context), capacity == -3 ? this.capacity : capacity, overflow);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        ChannelProducer producer = collector::emit;
        return produce(producer, continuation);
    }

    @Override
    public String toString() {
        return "context=" + context + ", capacity=" + capacity + ", onBufferOverflow=" + overflow;
    }
}
