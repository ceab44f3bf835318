// Stand-in for kotlinx.coroutines.rx3 asFlowable: a Flowable that collects a flow for each subscriber.
package flow;

import coroutine.SupervisorJobBase;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import reactive.Stream;

import rx.disposables.Disposable;

import subscribers.ConsumerSubscriber;

/**
 * Values go to the subscriber on the thread that emits them; disposing the subscription cancels
 * the collection.
 */
public final class FlowAsStream extends Stream {
    public final Flow flow;

    public FlowAsStream(Flow flow) {
        this.flow = flow;
    }

    @Override
    protected void subscribeActual(ConsumerSubscriber subscriber) {
        SupervisorJobBase job = new SupervisorJobBase(null);
        subscriber.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                job.cancel();
            }

            @Override
            public boolean isDisposed() {
                return !job.isActive();
            }
        });
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return job;
            }

            @Override
            public void resumeWith(Object result) {
                boolean cancelled = !job.isActive();
                job.cancel();
                if (cancelled) {
                    return;
                }
                if (result instanceof Result.Failure) {
                    subscriber.onError(((Result.Failure) result).exception);
                } else {
                    subscriber.onComplete();
                }
            }
        };
        // Each value goes on at once with no demand counted, unlike kotlinx.coroutines, whose
        // collector suspends until the subscriber has requested more.
        FlowCollector collector = (value, continuation) -> {
            if (job.isActive()) {
                subscriber.onNext(value);
            }
            return Unit.INSTANCE;
        };
        Object result;
        try {
            result = flow.collect(collector, completion);
        } catch (RuntimeException e) {
            completion.resumeWith(kotlin.ResultKt.createFailure(e));
            return;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(result);
        }
    }
}
