// Stand-in for RxJava Scheduler: runs tasks on the threads of an executor.
package rx.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.disposables.Disposable;

public class Scheduler {

    private final Executor executor;

    public Scheduler(Executor executor) {
        this.executor = executor;
    }

    /** Runs the task on this scheduler's thread, unless it is disposed first. */
    public Disposable scheduleDirect(Runnable task) {
        AtomicBoolean cancelled = new AtomicBoolean();
        executor.execute(() -> {
            if (!cancelled.get()) {
                task.run();
            }
        });
        return () -> cancelled.set(true);
    }

    public Worker createWorker() {
        return new Worker(executor);
    }
}
