/*
 * Completable observer that moves signals across threads for ChainedSource. ChainedSource kind 0
 * subscribes a kind 0 instance to its source, and kind 1 passes a kind 1 instance to
 * scheduleDirect as the Runnable, putting the returned Disposable into resource. dispose therefore
 * cancels whatever upstream or scheduled delivery this reference holds and, for kind 1, the
 * scheduled subscription too.
 */
package app.reactive;

import java.util.concurrent.atomic.AtomicReference;

import app.rxcore.Completable;
import rx.core.CompletableObserver;
import rx.disposables.Disposable;
import rx.internal.DisposableHelper;
import rx.core.Scheduler;
import rx.disposables.SequentialDisposable;

/**
 * The AtomicReference holds the upstream Disposable. Kind 0 sends each terminal event through an
 * Scheduler and delivers it from run(). Kind 1 subscribes a stored Completable from run() and
 * passes events straight through.
 */
public final class ResultObserver extends AtomicReference implements CompletableObserver, Disposable, Runnable {

    public final int kind;
    public final CompletableObserver downstream;
    public final Object resource;
    /**
     * Holds an error waiting for run() in kind 0, or the Completable still to be subscribed in
     * kind 1.
     */
    public Object pendingResult;

    public ResultObserver(CompletableObserver downstream, Scheduler scheduler) {
        super();
        kind = 0;
        this.downstream = downstream;
        resource = scheduler;
    }

    public ResultObserver(Completable completable, CompletableObserver completableObserver) {
        super();
        kind = 1;
        downstream = completableObserver;
        resource = new SequentialDisposable();
        pendingResult = completable;
    }

    @Override
    public void dispose() {

        switch (kind) {
            case 0:
                DisposableHelper.dispose(this);
                break;
            default:
                DisposableHelper.dispose(this);
                ((SequentialDisposable) resource).dispose();
                break;
        }

    }

    @Override
    public void onSubscribe(Disposable d) {
        switch (kind) {
            case 0:
                // setOnce succeeds only for the first Disposable, so downstream is told of this
                // observer once; kind 1 skips that call because ChainedSource already handed the
                // observer to downstream.
                if (DisposableHelper.setOnce(this, d)) {
                    downstream.onSubscribe(this);
                }
                break;
            default:
                DisposableHelper.setOnce(this, d);
                break;
        }
    }

    @Override
    public void onComplete() {

        switch (kind) {
            case 0:
                // pendingResult stays null here, so run() delivers onComplete; replace swaps the
                // upstream Disposable for the scheduled task's, so disposing now cancels the
                // pending delivery.
                DisposableHelper.replace(this, ((Scheduler) resource).scheduleDirect(this));
                break;
            default:
                downstream.onComplete();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {

        switch (kind) {
            case 0:
                // The error is stored before scheduleDirect so that run() can deliver it.
                // scheduleDirect receives this observer, which is also the Runnable.
                pendingResult = e;
                DisposableHelper.replace(this, ((Scheduler) resource).scheduleDirect(this));
                break;
            default:
                downstream.onError(e);
                break;
        }
    }

    @Override
    public void run() {

        switch (kind) {
            case 0:
                Throwable exception = (Throwable) pendingResult;
                CompletableObserver actualDownstream = downstream;

                if (exception != null) {
                    // Cleared before delivery so the observer stops holding the error once it is
                    // handed over.
                    pendingResult = null;
                    actualDownstream.onError(exception);
                } else {
                    actualDownstream.onComplete();
                }
                break;
            default:
                ((Completable) pendingResult).subscribe(this);
                break;
        }
    }
}
