// Stand-in for the Crashlytics background worker's step: runs the submitted callable after the previous step.
package concurrency;

import java.util.concurrent.Callable;

import app.core.PersistedBundleStore;
import tasks.TaskContinuation;
import tasks.TaskImpl;

public final class CallableContinuation implements TaskContinuation {
    public final Callable callable;

    public CallableContinuation(PersistedBundleStore worker, Callable callable, int kind) {
        this.callable = callable;
    }

    /** A callable that returns a task is waited for; any other result completes the step. */
    @Override
    public TaskImpl getToken(Object previous) throws Exception {
        Object result = callable.call();
        if (result instanceof TaskImpl) {
            return (TaskImpl) result;
        }
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}
