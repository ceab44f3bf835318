// Stand-in for RxJava's CallbackCompletableObserver with no callbacks: ends a Completable chain, reporting its error.
package observers;

import java.util.concurrent.atomic.AtomicReference;

import rx.core.CompletableObserver;
import rx.disposables.Disposable;
import rx.internal.DisposableHelper;
import rx.plugins.RxJavaPlugins;

public final class CallbackObserver extends AtomicReference implements CompletableObserver, Disposable {

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    /** Nobody handles the error, so it goes to the error hook, as RxJava's empty observer does. */
    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(error);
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
