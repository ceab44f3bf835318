// Stand-in for androidx.paging.rxjava3 cachedIn: shares one collection of the paged stream while the scope lives, replaying the latest PagingData.
package rxpaging;

import java.util.concurrent.CopyOnWriteArrayList;

import coroutine.SupervisorJobBase;

import reactive.Stream;

import rx.disposables.Disposable;

import scope.Scope;

import subscribers.ConsumerSubscriber;

public final class CachedStream extends Stream {
    public final Stream upstream;
    public final Scope scope;
    private final CopyOnWriteArrayList<ConsumerSubscriber> subscribers = new CopyOnWriteArrayList<>();
    private ConsumerSubscriber upstreamSubscriber;
    private volatile Object latest;

    public CachedStream(Stream upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public static Stream cachedIn(Stream upstream, Scope scope) {
        return new CachedStream(upstream, scope);
    }

    /** The upstream is subscribed by the first subscriber and stays subscribed until the scope ends. */
    @Override
    protected void subscribeActual(ConsumerSubscriber subscriber) {
        subscribers.add(subscriber);
        subscriber.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                subscribers.remove(subscriber);
            }

            @Override
            public boolean isDisposed() {
                return !subscribers.contains(subscriber);
            }
        });
        Object value = latest;
        if (value != null) {
            subscriber.onNext(value);
        }
        synchronized (this) {
            if (upstreamSubscriber != null) {
                return;
            }
            upstreamSubscriber = new ConsumerSubscriber(item -> {
                latest = item;
                for (ConsumerSubscriber each : subscribers) {
                    each.onNext(item);
                }
            });
        }
        upstream.subscribe(upstreamSubscriber);
        SupervisorJobBase job = SupervisorJobBase.of(scope.getCoroutineContext());
        if (job != null) {
            job.invokeOnCompletion(upstreamSubscriber::dispose);
        }
    }
}
