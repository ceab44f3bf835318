// Stand-in for kotlinx.coroutines CoroutineScope: owns the context (job and dispatcher) its coroutines run in.
package scope;

import kotlin.coroutines.CoroutineContext;

public interface Scope {
    CoroutineContext getCoroutineContext();
}
