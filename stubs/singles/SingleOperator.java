// Stand-in for RxJava's Single operators, merged by the shrinker: kind 0 is flatMap, kind 1 is map, kind 2 is onErrorReturn.
package singles;

import java.util.concurrent.atomic.AtomicReference;

import functions.RxFunction;
import rx.core.Single;
import rx.core.SingleObserver;
import rx.disposables.Disposable;
import rx.internal.DisposableHelper;

public final class SingleOperator extends Single {

    public final Single source;
    public final RxFunction function;
    public final int kind;

    public SingleOperator(Single source, RxFunction function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(new Step(observer));
    }

    /** Holds the upstream, then (for flatMap) the inner Single's subscription, in its one slot. */
    private final class Step extends AtomicReference implements SingleObserver, Disposable {
        final SingleObserver downstream;

        Step(SingleObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(Object value) {
            if (kind == 2) {
                downstream.onSuccess(value);
                return;
            }
            Object mapped;
            try {
                mapped = function.apply(value);
                if (mapped == null) {
                    throw new NullPointerException("The mapper function returned a null value");
                }
            } catch (Throwable error) {
                downstream.onError(error);
                return;
            }
            if (kind == 0) {
                if (!isDisposed()) {
                    ((Single) mapped).subscribe(new Inner());
                }
            } else {
                downstream.onSuccess(mapped);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (kind != 2) {
                downstream.onError(error);
                return;
            }
            // Unlike RxJava's onErrorReturn, a null returned by the function is passed on as a
            // success instead of becoming a NullPointerException, and a function that throws sends
            // only its own exception, not a CompositeException that also holds the original error.
            Object value;
            try {
                value = function.apply(error);
            } catch (Throwable inner) {
                downstream.onError(inner);
                return;
            }
            downstream.onSuccess(value);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        /** The flatMap's inner Single reports straight to the downstream. */
        private final class Inner implements SingleObserver {
            @Override
            public void onSubscribe(Disposable d) {
                DisposableHelper.replace(Step.this, d);
            }

            @Override
            public void onSuccess(Object value) {
                downstream.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                downstream.onError(error);
            }
        }
    }
}
