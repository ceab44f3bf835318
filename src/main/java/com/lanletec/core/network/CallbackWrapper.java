package com.lanletec.core.network;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import rx.core.SingleObserver;
import rx.disposables.Disposable;

/**
 * The observer every API request is subscribed with. Subclasses handle the result in onSuccess;
 * errors are logged here after a subclass has set its own error state. It is a Disposable itself,
 * so a view model can drop the request with its other disposables when it is cleared.
 */
public abstract class CallbackWrapper implements SingleObserver, Disposable {

    private static final String TAG = "CallbackWrapper";

    private final AtomicReference<Disposable> upstream = new AtomicReference<>();
    private volatile boolean disposed;

    @Override
    public final void onSubscribe(Disposable disposable) {
        upstream.set(disposable);
        // A request that was dropped before it started is stopped at once.
        if (disposed) {
            disposable.dispose();
        }
    }

    @Override
    public abstract void onSuccess(Object result);

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "Request failed", e);
    }

    @Override
    public final void dispose() {
        disposed = true;
        Disposable disposable = upstream.getAndSet(null);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public final boolean isDisposed() {
        return disposed;
    }
}
