/*
 * Runs the subscription to an upstream source on a scheduler, so the source starts its work on
 * that scheduler's thread. The downstream sees an AtomicDisposableObserver that forwards signals
 * and cancels both the pending task and the upstream.
 */
package rx.operators;

import app.tasks.SubscribeTask;

import rx.core.Observer;
import rx.core.ObservableSource;
import rx.core.Scheduler;

import rx.disposables.Disposable;

import rx.internal.DisposableHelper;

public final class ObservableSubscribeOn extends SourceObservable {
    public final Scheduler scheduler;

    public ObservableSubscribeOn(ObservableSource observableSource, Scheduler scheduler) {
        super(observableSource);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        AtomicDisposableObserver atomicDisposableObserver = new AtomicDisposableObserver(observer);
        // Downstream gets its disposable before the task is scheduled, so it can cancel even
        // before the upstream subscribe runs.
        observer.onSubscribe(atomicDisposableObserver);
        SubscribeTask task = new SubscribeTask(this, 12, atomicDisposableObserver);
        Disposable disposable = this.scheduler.scheduleDirect(task);
        DisposableHelper.setOnce(atomicDisposableObserver, disposable);
    }
}
