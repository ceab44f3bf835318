// Stand-in for RxJava Single: work with one result or an error, run for each subscriber.
package rx.core;

import java.util.concurrent.atomic.AtomicReference;

import rx.disposables.Disposable;
import rx.internal.DisposableHelper;
import rx.operators.SwitchingObservable;
import singles.SourceSingle;

public abstract class Single {

    public final void subscribe(SingleObserver observer) {
        subscribeActual(observer);
    }

    public abstract void subscribeActual(SingleObserver observer);

    public static Single just(Object value) {
        return new SourceSingle(2, value);
    }

    /** The work runs on the scheduler's thread (SwitchingObservable kind 1 is the app's subscribeOn). */
    public final Single subscribeOn(Scheduler scheduler) {
        return new SwitchingObservable(this, 1, scheduler);
    }

    /** The result and the error are delivered on the scheduler's thread. */
    public final Single observeOn(Scheduler scheduler) {
        Single source = this;
        return new Single() {
            @Override
            public void subscribeActual(SingleObserver downstream) {
                source.subscribe(new ObserveOn(downstream, scheduler));
            }
        };
    }

    /** Holds the upstream, then the scheduled delivery, in its one slot. */
    private static final class ObserveOn extends AtomicReference implements SingleObserver, Disposable {
        final SingleObserver downstream;
        final Scheduler scheduler;

        ObserveOn(SingleObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            DisposableHelper.replace(this, scheduler.scheduleDirect(() -> {
                if (!isDisposed()) {
                    downstream.onSuccess(value);
                }
            }));
        }

        @Override
        public void onError(Throwable error) {
            DisposableHelper.replace(this, scheduler.scheduleDirect(() -> {
                if (!isDisposed()) {
                    downstream.onError(error);
                }
            }));
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
