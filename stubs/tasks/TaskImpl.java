// Stand-in for Play services Tasks' task implementation: settles once, then runs its waiting steps on their executors.
package tasks;

import async.AsyncResult;
import async.ResultTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskImpl extends TaskBase implements ResultTask, AsyncResult {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        settle(result, null);
    }

    public void setException(Exception exception) {
        settle(null, exception);
    }

    private void settle(Object result, Exception exception) {
        List<Runnable> steps;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            steps = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable step : steps) {
            step.run();
        }
    }

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    @Override
    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                // Play services throws RuntimeExecutionException here; this stub wraps the failure
                // in a plain RuntimeException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    /**
     * Runs the step on the executor once this task has settled, at once if it already has.
     */
    private void whenDone(Executor executor, Runnable step) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(() -> executor.execute(step));
                return;
            }
        }
        executor.execute(step);
    }

    @Override
    public TaskImpl continueWith(Executor executor, TaskContinuation continuation) {
        TaskImpl next = new TaskImpl();
        whenDone(executor, () -> {
            try {
                // The returned task is awaited by both continueWith and continueWithTask, unlike
                // Play services, whose continueWith uses the returned value as the result; a null
                // return settles with null here instead of a NullPointerException.
                TaskImpl inner = continuation.getToken(this);
                if (inner == null) {
                    next.setResult(null);
                } else {
                    inner.whenDone(Runnable::run, () -> next.settle(inner.result, inner.exception));
                }
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    @Override
    public TaskImpl continueWithTask(Executor executor, TaskContinuation continuation) {
        return continueWith(executor, continuation);
    }

    @Override
    public ResultTask addListener(Executor executor, FailureListener listener) {
        whenDone(executor, () -> {
            Exception failure = getException();
            if (failure != null) {
                listener.onFailure(failure);
            }
        });
        return this;
    }
}
