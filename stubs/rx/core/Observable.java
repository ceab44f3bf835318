// Stand-in for RxJava Observable: a source of items that runs its work for each subscriber.
package rx.core;

public abstract class Observable implements ObservableSource {

    @Override
    public final void subscribe(Observer observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(Observer observer);
}
