// Stand-in for RxJava ObservableSubscribeOn.SubscribeTask (kind 12 of a merged Runnable): subscribes the upstream on the scheduler's thread.
package app.tasks;

import rx.core.Observer;
import rx.operators.ObservableSubscribeOn;

public final class SubscribeTask implements Runnable {

    public final ObservableSubscribeOn parent;
    public final Observer observer;

    public SubscribeTask(ObservableSubscribeOn parent, int kind, Observer observer) {
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public void run() {
        // Kind 12 is the only kind the code makes.
        parent.source.subscribe(observer);
    }
}
