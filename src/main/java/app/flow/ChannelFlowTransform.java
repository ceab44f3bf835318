/*
 * Channel flow that applies a three-argument transform to its upstream. collectImpl runs a
 * ChannelFlowTransform$collectImpl$2 block, built with this flow and the collector, in a new
 * scope. create copies the transform and upstream with a new context, capacity and overflow.
 */
package app.flow;

import channels.OverflowPolicy;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import flow.Flow;
import flow.FlowCollector;

import intrinsics.SuspendMarker;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import util.Utils;

public final class ChannelFlowTransform extends ChannelFlow {
    public final Function3 transform;

    public ChannelFlowTransform(Function3 transform, Flow flow, CoroutineContext context, int capacity, OverflowPolicy overflow) {
        // This constructor takes context before capacity, while ChannelFlow's constructor takes
        // capacity first.
        super(capacity, context, overflow, flow);
        this.transform = transform;
    }

    @Override
    public final BaseChannelFlow create(CoroutineContext context, int capacity, OverflowPolicy overflow) {
        return new ChannelFlowTransform(this.transform, this.upstream, context, capacity, overflow);
    }

    @Override
    public final Object collectImpl(FlowCollector collector, Continuation continuation) {
        Object result = Utils.runInScope(new ChannelFlowTransform$collectImpl$2(this, collector, null), continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
