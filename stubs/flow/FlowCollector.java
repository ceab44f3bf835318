// Stand-in for kotlinx.coroutines.flow FlowCollector: receives a flow's values.
package flow;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
