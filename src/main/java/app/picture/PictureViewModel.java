/*
 * Holds the LiveData that a picture screen observes, and starts fetches whose results
 * PictureCallback posts back. fetch subscribes to an upstream Single on the IO scheduler, observes
 * on the main thread and tracks the callback in disposables. A failed fetch leaves a retryAction,
 * which retry() runs once.
 */
package app.picture;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import app.reactive.ChainedSource;
import app.reactive.DeferredCompletable;
import app.ui.BaseViewModel;

import observers.CallbackObserver;

import app.rxcore.Completable;
import rx.core.Single;
import rx.core.Scheduler;

import scheduling.BackgroundSchedulers;

import app.state.LoadState;

import uithread.MainSchedulers;

import java.util.Objects;

public abstract class PictureViewModel extends BaseViewModel {
    public final MutableLiveData pageState;
    public final MutableLiveData loadState;
    public final MutableLiveData pictureList;
    public final MutableLiveData refreshing;

    /**
     * Set by PictureCallback.onError and cleared by retry(), so each failure allows one retry.
     */
    public DeferredCompletable retryAction;

    public final ObservableInt totalPages;

    public PictureViewModel() {
        this.pageState = new MutableLiveData();
        this.loadState = new MutableLiveData();
        this.pictureList = new MutableLiveData();
        this.refreshing = new MutableLiveData();
        this.totalPages = new ObservableInt(0);
    }

    public final synchronized void fetch(Single upstream, boolean refresh) {
        PictureCallback callback = new PictureCallback(this, refresh, upstream);
        upstream.subscribeOn(BackgroundSchedulers.IO)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(callback);
        this.disposables.add(callback);
    }

    public final void retry() {
        if (retryAction != null) {
            // Both states switch to LOADING before resubscribing, so the screen leaves the error
            // state while the retry runs.
            pageState.postValue(LoadState.LOADING);
            loadState.postValue(LoadState.LOADING);
            DeferredCompletable action = retryAction;
            Scheduler ioScheduler = BackgroundSchedulers.IO;
            Objects.requireNonNull(ioScheduler, "scheduler is null");
            ChainedSource subscribed = new ChainedSource(action, ioScheduler, 1);
            Scheduler mainScheduler = MainSchedulers.mainThread();
            Completable observed = new ChainedSource(subscribed, mainScheduler, 0);
            CallbackObserver observer = new CallbackObserver();
            observed.subscribe(observer);
            disposables.add(observer);
        }
        // Cleared even when nothing was pending, so a second retry() call before another failure
        // does nothing.
        retryAction = null;
    }
}
