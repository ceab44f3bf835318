// Stand-in for RxJava SingleSubscribeOn.SubscribeOnObserver: subscribes the source when run on the scheduler, and passes its result on.
package rx.single;

import java.util.concurrent.atomic.AtomicReference;

import rx.core.Single;
import rx.core.SingleObserver;
import rx.disposables.Disposable;
import rx.disposables.SequentialDisposable;
import rx.internal.DisposableHelper;

public final class SubscribeOnSingleObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {

    public final Single source;
    public final SingleObserver downstream;

    /** The scheduled subscription, cancelled with this observer. */
    public final SequentialDisposable sequentialDisposable = new SequentialDisposable();

    public SubscribeOnSingleObserver(Single source, SingleObserver downstream) {
        this.source = source;
        this.downstream = downstream;
    }

    @Override
    public void run() {
        source.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        sequentialDisposable.dispose();
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
