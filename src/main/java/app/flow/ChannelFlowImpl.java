/*
 * Plain channel flow whose collectImpl just collects the upstream flow into the given collector.
 * The first constructor uses an empty coroutine context. getFlow exposes the upstream.
 */
package app.flow;

import channels.OverflowPolicy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import flow.Flow;
import flow.FlowCollector;

import intrinsics.SuspendMarker;

import kotlin.Unit;

public final class ChannelFlowImpl extends ChannelFlow {

    public ChannelFlowImpl(Flow flow, int capacity, OverflowPolicy overflow) {
        super(capacity, EmptyCoroutineContext.INSTANCE, overflow, flow);
    }

    public ChannelFlowImpl(int capacity, CoroutineContext context, OverflowPolicy overflow, Flow flow) {
        super(capacity, context, overflow, flow);
    }

    @Override
    public final BaseChannelFlow create(CoroutineContext context, int capacity, OverflowPolicy overflow) {
        // The copy keeps the same upstream and changes only context, capacity and overflow, so
        // fused flows still collect the same source.
        return new ChannelFlowImpl(capacity, context, overflow, this.upstream);
    }

    @Override
    public final Flow getFlow() {
        return this.upstream;
    }

    @Override
    public final Object collectImpl(FlowCollector collector, Continuation continuation) {
        Object result = this.upstream.collect(collector, continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
