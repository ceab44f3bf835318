// Stand-in for kotlinx.coroutines JobKt.cancel(CoroutineContext), as called from Java: cancels a context's job.
package coroutine;

import kotlin.coroutines.CoroutineContext;

public final class Jobs {
    private Jobs() {
    }

    /** A context without a job has nothing to cancel. */
    public static void cancel(CoroutineContext context) {
        SupervisorJobBase job = SupervisorJobBase.of(context);
        if (job != null) {
            job.cancel();
        }
    }
}
