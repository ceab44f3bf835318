// Stand-in for androidx.lifecycle's viewModelScope: a main-thread scope whose job ends when the view model is cleared.
package scope;

import java.io.Closeable;

import coroutine.SupervisorJobBase;

import dispatch.MainDispatcherSource;

import handler.HandlerDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class CloseableScope implements Scope, Closeable {
    private final SupervisorJobBase job = new SupervisorJobBase(null);
    private final CoroutineContext context = job.plus(((HandlerDispatcher) MainDispatcherSource.dispatcher).immediate);

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public void close() {
        job.cancel();
    }
}
