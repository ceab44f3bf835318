// Stand-in for RxJava SingleObserver: receives a Single's one value or its error.
package rx.core;

import rx.disposables.Disposable;

public interface SingleObserver {

    void onSubscribe(Disposable d);

    void onSuccess(Object value);

    void onError(Throwable error);
}
