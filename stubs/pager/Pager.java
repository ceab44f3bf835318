// Stand-in for androidx.paging Pager: a flow of PagingData over a paging source, filled from the server by a remote mediator.
package pager;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

import coroutine.SupervisorJobBase;

import flow.Flow;
import flow.FlowCollector;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

import paging.ErrorState;
import paging.LimitOffsetPagingSource;
import paging.LoadStateValue;
import paging.LoadingState;
import paging.NotLoadingState;
import paging.PageFetcherSnapshot;
import paging.PagingConfig;
import paging.PagingData;

import pagingcore.InitializeAction;
import pagingcore.LoadType;
import pagingcore.MediatorError;
import pagingcore.MediatorSuccess;

import rx.core.SingleObserver;
import rx.disposables.Disposable;

import rxpaging.BaseRxRemoteMediator;

public class Pager {
    public final PagingConfig config;
    public final BaseRxRemoteMediator mediator;
    public final Function0 sourceFactory;
    /** Each collection runs its own fetcher, with a new paging source per generation. */
    public final Flow flow;

    public Pager(PagingConfig config, Object initialKey, BaseRxRemoteMediator mediator, Function0 sourceFactory) {
        this.config = config;
        this.mediator = mediator;
        this.sourceFactory = sourceFactory;
        this.flow = this::collect;
    }

    /** Emits a PagingData now and one more each time the data changes, until the collecting job ends. */
    private Object collect(FlowCollector collector, Continuation continuation) {
        Fetcher fetcher = new Fetcher(this, collector);
        SupervisorJobBase job = SupervisorJobBase.of(continuation.getContext());
        fetcher.mainHandler.post(fetcher::start);
        if (job != null) {
            job.invokeOnCompletion(() -> {
                fetcher.mainHandler.post(fetcher::close);
                continuation.resumeWith(ResultKt.createFailure(new CancellationException("Paging collection ended")));
            });
        }
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    /**
     * One collection of the pager: the generation on show and the mediator's states. Its state
     * is only touched on the main thread.
     */
    public static final class Fetcher {
        public final Pager pager;
        private final FlowCollector collector;
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final LoadStateValue[] remote = {
                new NotLoadingState(false), new NotLoadingState(false), new NotLoadingState(false)};
        private final boolean[] remoteRunning = new boolean[3];
        private PageFetcherSnapshot current;
        private boolean closed;

        Fetcher(Pager pager, FlowCollector collector) {
            this.pager = pager;
            this.collector = collector;
        }

        void start() {
            if (pager.mediator != null) {
                subscribe(pager.mediator.initializeSingle(), result -> {
                    if (result == InitializeAction.LAUNCH_INITIAL_REFRESH) {
                        remoteLoad(LoadType.REFRESH);
                    }
                });
            }
            newGeneration();
        }

        void close() {
            closed = true;
            if (current != null) {
                current.source.invalidate();
            }
        }

        /** A new source; its invalidation (a table write, or a refresh) makes the next generation. */
        private void newGeneration() {
            if (closed) {
                return;
            }
            int loadSize = pager.config.initialLoadSize;
            if (current != null) {
                loadSize = Math.max(loadSize, current.loadedCount() + pager.config.pageSize);
            }
            LimitOffsetPagingSource source = (LimitOffsetPagingSource) pager.sourceFactory.invoke();
            PageFetcherSnapshot generation = new PageFetcherSnapshot(this, source, loadSize);
            current = generation;
            source.registerInvalidatedCallback(() -> mainHandler.post(() -> {
                if (current == generation) {
                    newGeneration();
                }
            }));
            // The collectors this pager feeds are conflating, so an emit never has to be waited for.
            collector.emit(new PagingData(generation), app.flow.EmptyContinuation.INSTANCE);
            generation.start();
        }

        /** The mediator's refresh, prepend and append states, or null without a mediator. */
        public LoadStateValue[] remoteStates() {
            return pager.mediator == null ? null : remote.clone();
        }

        /** The local source has no more rows: ask the server for the next page, unless it has none. */
        public void remoteAppend() {
            if (remoteRunning[LoadType.REFRESH.ordinal()] || remote[LoadType.APPEND.ordinal()].endOfPaginationReached
                    || remote[LoadType.APPEND.ordinal()] instanceof ErrorState) {
                return;
            }
            remoteLoad(LoadType.APPEND);
        }

        public void retryRemote() {
            for (LoadType type : LoadType.values()) {
                if (remote[type.ordinal()] instanceof ErrorState) {
                    remoteLoad(type);
                }
            }
        }

        /** Reloads from the server (with a mediator) and from a new source. */
        public void refresh() {
            if (pager.mediator != null) {
                remoteLoad(LoadType.REFRESH);
            }
            if (current != null) {
                current.source.invalidate();
            }
        }

        private void remoteLoad(LoadType type) {
            if (pager.mediator == null || remoteRunning[type.ordinal()] || closed) {
                return;
            }
            remoteRunning[type.ordinal()] = true;
            remote[type.ordinal()] = new LoadingState();
            dispatchStates();
            subscribe(pager.mediator.loadSingle(type), result -> {
                remoteRunning[type.ordinal()] = false;
                if (result instanceof MediatorSuccess) {
                    boolean end = ((MediatorSuccess) result).endOfPaginationReached;
                    if (type == LoadType.REFRESH) {
                        remote[0] = new NotLoadingState(false);
                        remote[1] = new NotLoadingState(end);
                        remote[2] = new NotLoadingState(end);
                    } else {
                        remote[type.ordinal()] = new NotLoadingState(end);
                    }
                } else {
                    remote[type.ordinal()] = new ErrorState(((MediatorError) result).throwable);
                }
                dispatchStates();
            });
        }

        private void dispatchStates() {
            if (current != null) {
                current.dispatchStates();
            }
        }

        /** Subscribes a mediator Single; its result or error is handled on the main thread. */
        private void subscribe(rx.core.Single single, java.util.function.Consumer<Object> onResult) {
            single.subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable disposable) {
                }

                @Override
                public void onSuccess(Object value) {
                    mainHandler.post(() -> onResult.accept(value));
                }

                @Override
                public void onError(Throwable error) {
                    mainHandler.post(() -> onResult.accept(new MediatorError(error)));
                }
            });
        }
    }
}
