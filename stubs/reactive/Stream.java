// Stand-in for RxJava Flowable: a stream of items, run anew for each subscriber.
package reactive;

import subscribers.ConsumerSubscriber;

public abstract class Stream {

    public final void subscribe(ConsumerSubscriber subscriber) {
        subscribeActual(subscriber);
    }

    protected abstract void subscribeActual(ConsumerSubscriber subscriber);
}
