// Stand-in for RxJava CompositeDisposable: holds Disposables and disposes them together.
package disposable;

import collection.OpenSet;
import rx.disposables.Disposable;
import rx.plugins.RxJavaPlugins;

public final class DisposableBag implements Disposable {

    public volatile boolean disposed;

    /** An OpenSet, made on the first add and detached when the bag is cleared. */
    public Object resources;

    /** The size is only a hint for the real set; this one grows as needed. */
    public DisposableBag(int capacity) {
    }

    /** Keeps the disposable; a bag already disposed disposes it at once. */
    public boolean add(Disposable disposable) {
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    if (resources == null) {
                        resources = new OpenSet();
                    }
                    ((OpenSet) resources).add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /** Disposes everything held; later adds are disposed at once. */
    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenSet set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = (OpenSet) resources;
            resources = null;
        }
        dispose(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /** Disposes each item; the first error is rethrown after all have been tried. */
    public static void dispose(OpenSet set) {
        if (set == null) {
            return;
        }
        RuntimeException first = null;
        for (Disposable disposable : set.values()) {
            try {
                disposable.dispose();
            } catch (RuntimeException error) {
                if (first == null) {
                    first = error;
                } else {
                    RxJavaPlugins.onError(error);
                }
            }
        }
        if (first != null) {
            throw first;
        }
    }
}
