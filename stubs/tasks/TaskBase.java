// Stand-in for Play services Tasks' Task: chains continuations on an executor.
package tasks;

import java.util.concurrent.Executor;

public abstract class TaskBase {
    public abstract TaskImpl continueWith(Executor executor, TaskContinuation continuation);

    public abstract TaskImpl continueWithTask(Executor executor, TaskContinuation continuation);
}
