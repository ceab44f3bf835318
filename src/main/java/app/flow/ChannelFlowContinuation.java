/*
 * Holds the suspended state for ForwardingCollector.emit. invokeSuspend stores the resume value in
 * result and sets the sign bit of label. It then calls emit again on the owning collector with a
 * null value and itself as the continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelFlowContinuation extends ContinuationImpl {
    public ForwardingCollector L$1;
    public Object L$2;
    public final ForwardingCollector this$0;
    public Object result;
    public int label;

    public ChannelFlowContinuation(ForwardingCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
