// Stand-in for RxJava Scheduler.Worker: runs tasks one after another on its scheduler, until disposed.
package rx.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.disposables.Disposable;

/**
 * On a multi-thread executor tasks may overlap; RxJava workers never overlap them.
 */
public class Worker implements Disposable {

    private final Executor executor;
    private volatile boolean disposed;

    public Worker(Executor executor) {
        this.executor = executor;
    }

    public Disposable schedule(Runnable task) {
        if (disposed) {
            return rx.internal.DisposableHelper.DISPOSED;
        }
        AtomicBoolean cancelled = new AtomicBoolean();
        executor.execute(() -> {
            if (!disposed && !cancelled.get()) {
                task.run();
            }
        });
        return () -> cancelled.set(true);
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
