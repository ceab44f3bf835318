// Stand-in for kotlinx.coroutines ChannelFlowTransformLatest's collect block: runs the transform for each upstream value.
package app.flow;

import flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Each value is transformed in turn, after the transform of the previous value has finished. */
public final class ChannelFlowTransform$collectImpl$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelFlowTransform flow;
    public final FlowCollector collector;
    private int label;

    public ChannelFlowTransform$collectImpl$2(ChannelFlowTransform flow, FlowCollector collector, Continuation completion) {
        super(2, completion);
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        return new ChannelFlowTransform$collectImpl$2(flow, collector, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ChannelFlowTransform$collectImpl$2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // kotlinx's transformLatest cancels a transform that is still running when the next
        // upstream value arrives, but this stub never cancels one.
        if (label == 0) {
            label = 1;
            FlowCollector each = (value, continuation) -> flow.transform.invoke(collector, value, continuation);
            Object collected = flow.upstream.collect(each, this);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
