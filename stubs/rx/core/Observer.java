// Stand-in for RxJava Observer: receives an Observable's items and its end.
package rx.core;

import rx.disposables.Disposable;

public interface Observer {

    void onSubscribe(Disposable d);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
