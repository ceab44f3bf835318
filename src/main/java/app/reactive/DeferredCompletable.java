/*
 * Completable whose subscription either runs an Action (kind 0) or subscribes an Observable
 * payload through a ForwardingObserver (other kinds). PageCallback uses kind 0 with a RetryTask,
 * so the retry runs synchronously on whatever thread subscribes.
 */
package app.reactive;

import rx.internal.Functions;

import app.rxcore.Action;
import app.rxcore.Completable;
import rx.core.CompletableObserver;
import rx.disposables.SequentialDisposable;
import rx.core.Observable;
import rx.core.ObservableSource;

import app.util.Checks;

import rx.operators.ForwardingObserver;

public final class DeferredCompletable extends Completable {

    public final int kind;
    public final Object payload;

    public DeferredCompletable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {

        switch (kind) {
            case 0:
                runAction(payload, observer);
                break;
            default:
                ObservableSource source = (ObservableSource) payload;
                ForwardingObserver forwarder = new ForwardingObserver(observer);
                ((Observable) source).subscribe(forwarder);
                break;
        }
    }

    private static void runAction(Object action, CompletableObserver observer) {

        Action run = (Action) action;
        // This SequentialDisposable is the downstream's handle for cancelling, and its disposed
        // flag is what the checks below read.
        SequentialDisposable seq = new SequentialDisposable(Functions.EMPTY_RUNNABLE);

        observer.onSubscribe(seq);

        // If downstream disposes inside onSubscribe, the action never runs.
        if (seq.isDisposed()) {
            return;
        }

        try {
            run.run();
        } catch (Throwable e) {
            com.bumptech.glide.c_2.throwIfFatal(e);
            // After disposal the error no longer goes to the observer and is passed to
            // Checks.onError instead.
            if (!seq.isDisposed()) {
                observer.onError(e);
            } else {
                Checks.onError(e);
            }
            return;
        }

        // Disposing during run() suppresses onComplete.
        if (!seq.isDisposed()) {
            observer.onComplete();
        }
    }
}
