/*
 * Moves delivery of an upstream's signals onto a scheduler: each subscription gets its own worker
 * and an ObserveOnObserver that queues incoming items and drains them to the downstream observer
 * on that worker.
 */
package rx.operators;

import rx.schedulers.TrampolineScheduler;

import rx.core.Observable;
import rx.core.ObservableSource;
import rx.core.Observer;
import rx.core.Scheduler;
import rx.core.Worker;

public final class ObservableObserveOn extends SourceObservable {
    public final Scheduler scheduler;
    public final boolean delayError;
    public final int bufferSize;

    /**
     * delayError is always false here, so an upstream error goes out ahead of any items still
     * queued.
     */
    public ObservableObserveOn(ObservableSource observableSource, Scheduler scheduler, int bufferSize) {
        super(observableSource);
        this.scheduler = scheduler;
        this.delayError = false;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Scheduler scheduler = this.scheduler;
        // An TrampolineScheduler needs no thread hop, so the source is subscribed directly without
        // a queue.
        if (scheduler instanceof TrampolineScheduler) {
            ((Observable) this.source).subscribe(observer);
        } else {
            Worker worker = scheduler.createWorker();
            // bufferSize sizes the queue the observer allocates when the upstream offers no queue
            // of its own.
            ObserveOnObserver observeOnObserver = new ObserveOnObserver(observer, worker, this.delayError, this.bufferSize);
            ((Observable) this.source).subscribe(observeOnObserver);
        }
    }
}
