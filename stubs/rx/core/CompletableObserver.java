// Stand-in for RxJava CompletableObserver: told when a Completable finishes or fails.
package rx.core;

import rx.disposables.Disposable;

public interface CompletableObserver {

    void onSubscribe(Disposable d);

    void onComplete();

    void onError(Throwable error);
}
