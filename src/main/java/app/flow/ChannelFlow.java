/*
 * Base for channel-backed flows that wrap an upstream Flow, with subclasses supplying collectImpl.
 * collect picks one of three paths: collectImpl run directly, collectImpl run undispatched in a
 * merged context, or the superclass collect. produce feeds collectImpl into a channel through a
 * ChannelEmitter. Every path passes the suspension marker through unchanged and turns any other
 * result into Unit.
 */
package app.flow;

import channels.ChannelProducer;
import channels.OverflowPolicy;

import common.FlowHelpers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;

import flow.UndispatchedContextCollector;
import flow.Flow;
import flow.FlowCollector;

import intrinsics.SuspendMarker;

import kotlin.Unit;

import util.Utils;

public abstract class ChannelFlow extends BaseChannelFlow {
    public final Flow upstream;

    public abstract Object collectImpl(FlowCollector collector, Continuation continuation);

    public ChannelFlow(int capacity, CoroutineContext context, OverflowPolicy overflow, Flow flow) {
        super(context, capacity, overflow);
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        Object result;
        if (this.capacity == -3) {
            CoroutineContext callerContext = continuation.getContext();
            CoroutineContext newContext = callerContext.plus(this.context);
            // If merging this.context into the caller's context gives an equal context, for
            // example when this.context is empty, collectImpl runs directly with no context
            // switch.
            if (Utils.equal(newContext, callerContext)) {
                result = collectImpl(collector, continuation);
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : unit;
            }
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            // Both contexts have the same interceptor, so the block runs undispatched in
            // newContext instead of taking the superclass path.
            if (Utils.equal(newContext.get(key), callerContext.get(key))) {
                CoroutineContext currentContext = continuation.getContext();
                // ChannelEmitter and NopCollector are passed as they are. Any other collector is
                // wrapped together with the caller's context.
                FlowCollector target = !((collector instanceof ChannelEmitter) || (collector instanceof NopCollector)) ? new UndispatchedContextCollector(collector, currentContext) : collector;
                CollectBlock block = new CollectBlock(this, null);
                result = Utils.runUndispatched(newContext, target, FlowHelpers.threadState(newContext), block, continuation);
                if (result != SuspendMarker.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                return result == SuspendMarker.COROUTINE_SUSPENDED ? result : unit;
            }
        }
        // Any capacity other than -3, or a context whose interceptor differs, falls back to the
        // superclass collect.
        result = super.collect(collector, continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : unit;
    }

    @Override
    public final Object produce(ChannelProducer producer, Continuation continuation) {
        Object result = collectImpl(new ChannelEmitter(producer), continuation);
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return ((Object) this.upstream) + " -> " + super.toString();
    }
}
