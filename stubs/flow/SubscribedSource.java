// Stand-in for kotlinx.coroutines.flow onSubscription: a shared flow whose subscribers first run an action.
package flow;

import kotlin.coroutines.Continuation;

public final class SubscribedSource implements Flow {
    public final Flow upstream;

    public SubscribedSource(Flow upstream, FlowCollector onSubscription) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return upstream.collect(collector, continuation);
    }
}
