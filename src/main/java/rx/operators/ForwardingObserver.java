/*
 * Adapts an Observer to a CompletableObserver by dropping every item and passing on only
 * completion and errors. It hands itself downstream as the disposable, so downstream cancellation
 * reaches the upstream stored in onSubscribe; dispose relies on that call having happened first.
 */
package rx.operators;

import rx.core.CompletableObserver;
import rx.core.Observer;
import rx.disposables.Disposable;

public final class ForwardingObserver implements Observer, Disposable {
    public final CompletableObserver downstream;
    public Disposable upstream;

    public ForwardingObserver(CompletableObserver completableObserver) {
        this.downstream = completableObserver;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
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
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
        this.downstream.onSubscribe(this);
    }
}
