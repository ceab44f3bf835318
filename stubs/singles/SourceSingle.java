// Stand-in for RxJava's source Singles, merged by the shrinker: kind 0 is fromCallable, kind 2 is just.
package singles;

import java.util.concurrent.Callable;

import rx.core.Single;
import rx.core.SingleObserver;
import rx.disposables.SequentialDisposable;

public final class SourceSingle extends Single {

    public final int kind;
    public final Object payload;

    public SourceSingle(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        SequentialDisposable disposable = new SequentialDisposable();
        observer.onSubscribe(disposable);
        switch (kind) {
            case 0: {
                // The callable runs on the subscribing thread; its exception is the Single's error.
                Object value;
                try {
                    value = ((Callable) payload).call();
                    if (value == null) {
                        throw new NullPointerException("The callable returned a null value");
                    }
                } catch (Throwable error) {
                    if (!disposable.isDisposed()) {
                        observer.onError(error);
                    }
                    return;
                }
                if (!disposable.isDisposed()) {
                    observer.onSuccess(value);
                }
                return;
            }
            default:
                observer.onSuccess(payload);
        }
    }
}
