// Stand-in for Play services' Task: a result to come; listeners run on their executor once it is set
// (at once when it already is).
package g6;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class Task {
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    /** A task that has already succeeded. */
    public static Task forResult(Object result) {
        Task task = new Task();
        task.setResult(result);
        return task;
    }

    public synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    /**
     * Gives null before completion, unlike Play services, whose getResult throws
     * IllegalStateException while the task is not complete.
     */
    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return error;
    }

    /**
     * Only success can be set here, whereas Play services also lets a task fail.
     */
    public void setResult(Object result) {
        finish(result, null);
    }

    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenComplete(executor, () -> {
            if (error == null) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    public Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            if (error != null) {
                listener.onFailure(error);
            }
        });
        return this;
    }

    /** Told on the main thread. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        whenComplete(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
        return this;
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable task = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) {
                pending.add(task);
                return;
            }
        }
        task.run();
    }

    private void finish(Object result, Exception error) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.error = error;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : toRun) {
            task.run();
        }
    }
}
