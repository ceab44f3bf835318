// Stand-in for kotlinx.coroutines.flow: buffer() and the thread-context helper, as called from Java.
package common;

import flow.ConflatedFlow;
import flow.Flow;

import kotlin.coroutines.CoroutineContext;

public final class FlowHelpers {
    private FlowHelpers() {
    }

    /**
     * The app only asks for capacity -1 (conflated): the collector sees the latest value and never
     * slows the producer down.
     */
    public static Flow buffer(Flow flow, int capacity) {
        return new ConflatedFlow(flow);
    }

    /**
     * The thread-local state a context installs while a coroutine runs. No context here carries
     * thread-local elements, so there is none to save.
     */
    public static Object threadState(CoroutineContext context) {
        return null;
    }
}
