// Stand-in for RxJava DisposableHelper: the disposed marker and the atomic swaps on a field that holds a Disposable.
package rx.internal;

import java.util.concurrent.atomic.AtomicReference;

import rx.disposables.Disposable;
import rx.plugins.RxJavaPlugins;

public enum DisposableHelper implements Disposable {
    DISPOSED;

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }

    /** Disposes what the field holds and marks the field disposed. */
    public static boolean dispose(AtomicReference field) {
        Object current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet(DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    ((Disposable) current).dispose();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the field once; a second set is a bug, reported, and the newcomer is disposed. */
    public static boolean setOnce(AtomicReference field, Disposable d) {
        if (!field.compareAndSet(null, d)) {
            d.dispose();
            if (field.get() != DISPOSED) {
                reportDisposableSet();
            }
            return false;
        }
        return true;
    }

    /** Replaces what the field holds without disposing it; a disposed field disposes the newcomer. */
    public static boolean replace(AtomicReference field, Disposable d) {
        for (;;) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (d != null) {
                    d.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, d)) {
                return true;
            }
        }
    }

    public static void reportDisposableSet() {
        RxJavaPlugins.onError(new IllegalStateException("Disposable already set!"));
    }
}
