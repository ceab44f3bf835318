// Stand-in for RxJava Completable: work that only finishes or fails, run for each subscriber.
package app.rxcore;

import rx.core.CompletableObserver;

public abstract class Completable {

    public final void subscribe(CompletableObserver observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(CompletableObserver observer);
}
