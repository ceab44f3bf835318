/*
 * Queues signals that arrive from an upstream on any thread and replays them to the downstream
 * from a scheduler worker, one drain at a time. The inherited AtomicInteger counts drain requests:
 * only the signal that raises it from 0 schedules run, and run subtracts what it has handled and
 * loops until it reaches 0. The queue is either one lent by the upstream through fusion or a
 * BufferQueue of bufferSize. A downstream that calls size switches to output fusion, after which
 * run only sends wake-ups and the downstream pulls through poll, isEmpty and clear.
 */
package rx.operators;

import java.util.concurrent.atomic.AtomicInteger;

import app.collection.BufferQueue;
import app.collection.SimpleCollection;
import app.collection.SizedCollection;
import app.collection.SizedCollectionEx;

import rx.core.Observer;
import rx.core.Worker;

import rx.disposables.Disposable;

import rx.internal.DisposableHelper;

import rx.plugins.RxJavaPlugins;

public final class ObserveOnObserver extends AtomicInteger implements Observer, Runnable, SizedCollectionEx {
    public SimpleCollection queue;
    public Disposable upstream;
    public Throwable error;
    public volatile boolean cancelled;
    public volatile boolean done;
    public int fusionMode;
    /**
     * Set once the downstream calls size; dispose then leaves the queue to the downstream.
     */
    public boolean outputFused;
    public final Observer downstream;
    public final Worker worker;
    public final boolean delayError;
    public final int bufferSize;

    public ObserveOnObserver(Observer observer, Worker worker, boolean delayError, int bufferSize) {
        this.downstream = observer;
        this.worker = worker;
        this.delayError = delayError;
        this.bufferSize = bufferSize;
    }

    @Override
    public final boolean contains(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final Object poll() {
        return this.queue.poll();
    }

    /**
     * Calling this is how the downstream asks for fusion: it always answers 2, so the downstream
     * waits for onNext(null) wake-ups and pulls items itself.
     */
    @Override
    public final int size() {
        this.outputFused = true;
        return 2;
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    /**
     * Returns true once the stream has ended or was cancelled. isDone is done and empty is
     * queue-empty.
     * With delayError, the error waits until the queue drains. Without it, a pending error drops
     * the queued items and goes out at once.
     */
    public final boolean checkTerminated(boolean isDone, boolean empty, Observer observer) {
        if (this.cancelled) {
            this.queue.clear();
            return true;
        } else {
            if (isDone) {
                Throwable th = this.error;
                if (delayError) {
                    if (empty) {
                        // cancelled is set before the terminal signal so a later drain pass stops
                        // at the first check and cannot send a second one.
                        this.cancelled = true;
                        if (th != null) {
                            observer.onError(th);
                        } else {
                            observer.onComplete();
                        }
                        this.worker.dispose();
                        return true;
                    }
                } else if (th != null) {
                    this.cancelled = true;
                    this.queue.clear();
                    observer.onError(th);
                    this.worker.dispose();
                    return true;
                } else if (empty) {
                    this.cancelled = true;
                    observer.onComplete();
                    this.worker.dispose();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Only the thread that moves the counter from 0 clears the queue; a running drain instead sees
     * cancelled and clears it in checkTerminated. In output fusion the downstream owns the queue
     * and it is left alone. When the increment came from 0, the counter stays raised, so later
     * signals never schedule another drain.
     */
    @Override
    public final void dispose() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.dispose();
            this.worker.dispose();
            if (!this.outputFused && 0 == getAndIncrement()) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            RxJavaPlugins.onError(th);
            return;
        }
        // error is written before the volatile done, so a drain that reads done as true also sees
        // the error.
        this.error = th;
        this.done = true;
        if (getAndIncrement() == 0) {
            this.worker.schedule(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            // In mode 2 the upstream fills the shared queue itself, so this call only needs to
            // trigger a drain.
            if (this.fusionMode != 2) {
                this.queue.contains(obj);
            }
            // Example: run is draining with the counter at 1 when three items arrive, raising it
            // to 4 without scheduling; when the queue empties run subtracts 1, gets 3, loops
            // again, then subtracts 3 and stops at 0.
            if (getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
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
            if (disposable instanceof SizedCollectionEx) {
                SizedCollection sizedCollection = (SizedCollectionEx) disposable;
                int mode = sizedCollection.size();
                // 1: upstream is synchronous and already complete, 2: upstream signals asynchronously
                if (mode == 1) {
                    // done is set before the drain so run ends the stream once the lent queue is
                    // empty; the drain is skipped if the counter was already claimed.
                    this.fusionMode = mode;
                    this.queue = sizedCollection;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    if (getAndIncrement() == 0) {
                        this.worker.schedule(this);
                        return;
                    }
                    return;
                } else if (mode == 2) {
                    this.fusionMode = mode;
                    this.queue = sizedCollection;
                    this.downstream.onSubscribe(this);
                    return;
                }
            }
            this.queue = new BufferQueue(this.bufferSize);
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void run() {
        if (this.outputFused) {
            // Downstream drains the queue itself; only signal that data is available
            int missed = 1;
            do {
                if (!this.cancelled) {
                    boolean isDone = this.done;
                    Throwable th = this.error;
                    // Without delayError a pending error is sent before the wake-up, so the
                    // downstream never polls items after the error.
                    if (!this.delayError && isDone && th != null) {
                        this.cancelled = true;
                        this.downstream.onError(this.error);
                        this.worker.dispose();
                        return;
                    }
                    this.downstream.onNext(null);
                    if (isDone) {
                        this.cancelled = true;
                        Throwable th2 = this.error;
                        if (th2 != null) {
                            this.downstream.onError(th2);
                        } else {
                            this.downstream.onComplete();
                        }
                        this.worker.dispose();
                        return;
                    }
                    missed = addAndGet(-missed);
                } else {
                    return;
                }
            } while (missed != 0);
        } else {
            SimpleCollection simpleCollection = this.queue;
            Observer observer = this.downstream;
            int missed = 1;
            while (!checkTerminated(this.done, simpleCollection.isEmpty(), observer)) {
                while (true) {
                    // done is read before polling: if it was true and the poll then finds nothing,
                    // no item can still arrive, so ending the stream loses nothing. Reading it
                    // after the poll could miss an item queued in between.
                    boolean isDone = this.done;
                    Object next;
                    boolean empty;
                    try {
                        next = simpleCollection.poll();
                        if (next == null) {
                            empty = true;
                        } else {
                            empty = false;
                        }
                    } catch (Throwable th22) {
                        com.bumptech.glide.c_2.throwIfFatal(th22);
                        this.cancelled = true;
                        this.upstream.dispose();
                        simpleCollection.clear();
                        observer.onError(th22);
                        this.worker.dispose();
                        return;
                    }
                    if (checkTerminated(isDone, empty, observer)) {
                        return;
                    }
                    if (empty) {
                        // Zero means no signals came in during the pass and run can stop;
                        // otherwise the outer loop checks again with the updated missed count.
                        missed = addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        break;
                    }
                    observer.onNext(next);
                }
            }
        }
    }
}
