/*
 * Caches the first value a wrapped provider returns so that every later get() returns that same
 * object. It uses double-checked locking on the volatile instance field and drops the delegate
 * once the value is stored.
 */
package app.di;

import androidx.appcompat.widget.n4_2;

import inject.Provider;

public final class ScopedProvider implements Provider {
    public volatile Provider delegate;
    /**
     * The UNINITIALIZED sentinel is used instead of null, so a delegate that returns null still
     * counts as cached.
     */
    public volatile Object instance = UNINITIALIZED;
    public static final Object UNINITIALIZED = new Object();

    public ScopedProvider(n4_2 provider) {
        delegate = provider;
    }

    @Override
    public final Object get() {
        Object candidate = instance;
        if (candidate == UNINITIALIZED) {
            synchronized (this) {
                candidate = instance;
                if (candidate == UNINITIALIZED) {
                    candidate = delegate.get();
                    Object currentInstance = instance;
                    // A nested get() made inside delegate.get() may already have stored a value,
                    // and a different object here means the cycle built two instances.
                    if (currentInstance != UNINITIALIZED && currentInstance != candidate) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + candidate + ". This is likely due to a circular dependency.");
                    }
                    instance = candidate;
                    delegate = null;
                }
            }
        }
        return candidate;
    }
}
