/*
 * Reduces an observable stream to a single result: it holds at most one item and, on completion,
 * passes it or defaultValue to a SingleObserver. A missing item with no default fails with
 * NoSuchElementException and a second item with IllegalArgumentException; after done, later items
 * are ignored and later errors go to RxJavaPlugins.
 */
package rx.operators;

import java.util.NoSuchElementException;

import rx.plugins.RxJavaPlugins;

import rx.core.Observer;
import rx.core.SingleObserver;

import rx.disposables.Disposable;

import rx.internal.DisposableHelper;

public final class SingleElementObserver implements Observer, Disposable {
    public final SingleObserver downstream;
    public final Object defaultValue;
    public boolean done;
    public Disposable upstream;
    public Object value;

    public SingleElementObserver(SingleObserver singleObserver, Object defaultValue) {
        this.downstream = singleObserver;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            // Example: no items and a null defaultValue fail with NoSuchElementException; no items
            // and a non-null default succeed with the default; one item succeeds with that item.
            // value is cleared so the item is not kept.
            Object result = this.value;
            this.value = null;
            if (result == null) {
                result = this.defaultValue;
            }
            SingleObserver singleObserver = this.downstream;
            if (result != null) {
                singleObserver.onSuccess(result);
            } else {
                singleObserver.onError(new NoSuchElementException());
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            // A second item disposes the upstream and fails. done then ignores later items, and a
            // later error goes to RxJavaPlugins.
            if (this.value != null) {
                this.done = true;
                this.upstream.dispose();
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            // A null item leaves value null, so it counts as no item: it neither triggers the
            // duplicate check nor becomes the result.
            this.value = obj;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        boolean valid = false;
        if (disposable == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
        } else if (this.upstream != null) {
            disposable.dispose();
            DisposableHelper.reportDisposableSet();
        } else {
            valid = true;
        }
        if (valid) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
