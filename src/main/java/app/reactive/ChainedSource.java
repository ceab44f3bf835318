package app.reactive;

import app.rxcore.Completable;
import rx.core.CompletableObserver;
import rx.disposables.Disposable;
import rx.internal.DisposableHelper;
import rx.core.Scheduler;
import rx.disposables.SequentialDisposable;

/**
 * Kind 0 subscribes source at once and routes its terminal event through scheduler. Other kinds
 * hand scheduler the observer and subscribe source only when its run() is called.
 */
public final class ChainedSource extends Completable {

    public final int kind;
    public final Completable source;
    public final Scheduler scheduler;

    public ChainedSource(Completable source, Scheduler scheduler, int kind) {
        this.kind = kind;
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {

        switch (kind) {
            case 0:
                observeOn(source, scheduler, observer);
                break;
            default:
                ResultObserver resultObserver = new ResultObserver(source, observer);
                // Downstream gets its Disposable before scheduleDirect is called.
                observer.onSubscribe(resultObserver);
                Disposable disposable = scheduler.scheduleDirect(resultObserver);

                SequentialDisposable sequential = (SequentialDisposable) resultObserver.resource;
                // Storing the operator's Disposable here lets resultObserver.dispose() release it
                // too.
                DisposableHelper.replace(sequential, disposable);
                break;
        }
    }

    private static void observeOn(Completable source, Scheduler scheduler, CompletableObserver observer) {
        source.subscribe(new ResultObserver(observer, scheduler));
    }
}
