/*
 * Wraps a downstream Observer for the subscribe-on operator and forwards every signal unchanged.
 * It tracks two disposables: the upstream subscription in upstream and, in the object itself as an
 * AtomicReference, the scheduled subscribe task.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicReference;

import rx.core.Observer;

import rx.disposables.Disposable;

import rx.internal.DisposableHelper;

public final class AtomicDisposableObserver extends AtomicReference
        implements Observer, Disposable {
    public final Observer downstream;
    public final AtomicReference upstream;

    public AtomicDisposableObserver(Observer observer) {
        this.downstream = observer;
        this.upstream = new AtomicReference<>();
    }

    /**
     * Disposing both covers cancellation before and after the scheduled task has subscribed
     * upstream.
     */
    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.upstream, disposable);
    }
}
