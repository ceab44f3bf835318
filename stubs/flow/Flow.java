// Stand-in for kotlinx.coroutines.flow Flow: a cold stream of values, collected by a suspending call.
package flow;

import kotlin.coroutines.Continuation;

public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
