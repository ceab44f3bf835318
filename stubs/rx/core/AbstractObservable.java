// Stand-in for RxJava Observable as ObservableEmpty extends it: one that completes at once, with no items.
package rx.core;

import rx.internal.DisposableHelper;

public class AbstractObservable extends Observable {

    @Override
    public void subscribeActual(Observer observer) {
        observer.onSubscribe(DisposableHelper.DISPOSED);
        observer.onComplete();
    }
}
