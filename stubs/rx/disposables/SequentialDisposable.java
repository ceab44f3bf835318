// Stand-in for RxJava SequentialDisposable (and RunnableDisposable, merged into it by the shrinker): a slot holding one Disposable at a time, or an action run once on dispose.
package rx.disposables;

import java.util.concurrent.atomic.AtomicReference;

import rx.internal.DisposableHelper;

public final class SequentialDisposable extends AtomicReference implements Disposable {

    /** True when the slot holds an action to run on dispose (Disposable.fromRunnable) instead of a Disposable. */
    private final boolean runsAction;

    public SequentialDisposable() {
        runsAction = false;
    }

    public SequentialDisposable(Runnable onDispose) {
        runsAction = true;
        lazySet(onDispose);
    }

    @Override
    public void dispose() {
        if (runsAction) {
            Object action = getAndSet(null);
            if (action != null) {
                ((Runnable) action).run();
            }
        } else {
            DisposableHelper.dispose(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return runsAction ? get() == null : get() == DisposableHelper.DISPOSED;
    }
}
