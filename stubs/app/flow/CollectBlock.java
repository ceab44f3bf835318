// Stand-in for kotlinx.coroutines ChannelFlowOperator's undispatched collect block: collects the upstream into the collector.
package app.flow;

import flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CollectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelFlow flow;
    private FlowCollector collector;
    private int label;

    public CollectBlock(ChannelFlow flow, Continuation completion) {
        super(2, completion);
        this.flow = flow;
    }

    @Override
    public Continuation create(Object collector, Continuation completion) {
        CollectBlock block = new CollectBlock(flow, completion);
        block.collector = (FlowCollector) collector;
        return block;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        return ((CollectBlock) create(collector, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            label = 1;
            Object collected = flow.collectImpl(collector, this);
            if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return collected;
            }
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
