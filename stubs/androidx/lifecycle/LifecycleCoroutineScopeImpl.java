// Stand-in for AndroidX LifecycleCoroutineScopeImpl (lifecycleScope): a coroutine scope cancelled when its lifecycle is destroyed.
package androidx.lifecycle;

import kotlin.coroutines.CoroutineContext;

import scope.Scope;

public final class LifecycleCoroutineScopeImpl implements Scope, LifecycleEventObserver {

    public final Lifecycle lifecycle;
    public final CoroutineContext coroutineContext;

    public LifecycleCoroutineScopeImpl(Lifecycle lifecycle, CoroutineContext coroutineContext) {
        this.lifecycle = lifecycle;
        this.coroutineContext = coroutineContext;
        // A scope made for a lifecycle that is already over is cancelled at once.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            coroutine.Jobs.cancel(coroutineContext);
        }
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** Registration runs on the main thread (LifecycleCoroutineScopeImpl$register$1), after the scope is stored in the lifecycle. */
    public void register() {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
            lifecycle.addObserver(this);
        } else {
            coroutine.Jobs.cancel(coroutineContext);
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this);
            coroutine.Jobs.cancel(coroutineContext);
        }
    }
}
