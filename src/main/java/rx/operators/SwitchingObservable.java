/*
 * Builds a Single in one of two ways chosen by kind. Kind 0 subscribes the observable source with
 * a SingleElementObserver that uses arg as the default value; otherwise source is a Single and arg
 * a Scheduler, and subscribing to source is scheduled there.
 */
package rx.operators;

import rx.single.SubscribeOnSingleObserver;

import rx.core.Observable;
import rx.core.ObservableSource;
import rx.core.Scheduler;
import rx.core.Single;
import rx.core.SingleObserver;

import rx.disposables.Disposable;
import rx.disposables.SequentialDisposable;

import rx.internal.DisposableHelper;

public final class SwitchingObservable extends Single {
    public final Object arg;
    public final Object source;
    // 0: single element of an observable source, otherwise subscribe to a single on a scheduler
    public final int kind;

    public SwitchingObservable(Object source, int kind, Object arg) {
        super();
        this.kind = kind;
        this.source = source;
        this.arg = arg;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        int kind = this.kind;
        Object arg = this.arg;
        Object source = this.source;
        switch (kind) {
            case 0:
                ObservableSource observableSource = (ObservableSource) source;
                // With a null arg, a source that completes without an item fails with
                // NoSuchElementException.
                SingleElementObserver singleElementObserver = new SingleElementObserver(singleObserver, arg);
                ((Observable) observableSource).subscribe(singleElementObserver);
                return;
            default:
                SubscribeOnSingleObserver subscribeOnSingleObserver = new SubscribeOnSingleObserver((Single) source, singleObserver);
                // Downstream gets its disposable first so it can cancel before the scheduled
                // subscribe runs.
                singleObserver.onSubscribe(subscribeOnSingleObserver);
                Disposable disposable = ((Scheduler) arg).scheduleDirect(subscribeOnSingleObserver);
                SequentialDisposable sequentialDisposable = subscribeOnSingleObserver.sequentialDisposable;
                DisposableHelper.replace(sequentialDisposable, disposable);
        }
    }
}
