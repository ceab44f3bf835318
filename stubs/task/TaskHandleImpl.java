// Stand-in for kotlinx.coroutines' JobSupport: a launched coroutine whose completion can be waited for.
package task;

import coroutine.SupervisorJobBase;

public final class TaskHandleImpl implements TaskHandle {
    public final SupervisorJobBase job;

    public TaskHandleImpl(SupervisorJobBase job) {
        this.job = job;
    }

    /** Runs the handler once the coroutine has finished. */
    public void onCompletion(handler.CompletionHandler completionHandler) {
        job.invokeOnCompletion((Runnable) (Object) completionHandler);
    }
}
