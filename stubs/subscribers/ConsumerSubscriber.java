// Stand-in for RxJava LambdaSubscriber: hands each item of a stream to a callback until disposed.
package subscribers;

import java.util.concurrent.atomic.AtomicReference;

import functions.ResultCallback;
import rx.disposables.Disposable;
import rx.internal.DisposableHelper;
import rx.plugins.RxJavaPlugins;

public final class ConsumerSubscriber extends AtomicReference implements Disposable {

    public final ResultCallback callback;

    public ConsumerSubscriber(ResultCallback callback) {
        this.callback = callback;
    }

    /** The stream's own cancel handle; disposing this subscriber cancels it. */
    public void onSubscribe(Disposable upstream) {
        DisposableHelper.setOnce(this, upstream);
    }

    public void onNext(Object item) {
        if (!isDisposed()) {
            callback.onResult(item);
        }
    }

    /** No error callback was given, so the error goes to the error hook, as RxJava does. */
    public void onError(Throwable error) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
        }
        RxJavaPlugins.onError(error);
    }

    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
