// Stand-in for kotlinx.coroutines CoroutineDispatcher: the interceptor that moves a coroutine's resumptions onto its threads.
package coroutine;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {

    protected CoroutineDispatcher() {
        super(ContinuationInterceptor.Key);
    }

    /** Runs the block on this dispatcher's thread or threads. */
    public abstract void dispatch(CoroutineContext context, Runnable block);

    /** An immediate dispatcher says no when the caller is already on its thread. */
    public boolean isDispatchNeeded(CoroutineContext context) {
        return true;
    }

    @Override
    public final Continuation interceptContinuation(Continuation continuation) {
        return new Dispatched(this, continuation);
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation continuation) {
    }

    /** Resumes the wrapped continuation through the dispatcher, or in place when no hop is needed. */
    static final class Dispatched implements Continuation {
        final CoroutineDispatcher dispatcher;
        final Continuation continuation;

        Dispatched(CoroutineDispatcher dispatcher, Continuation continuation) {
            this.dispatcher = dispatcher;
            this.continuation = continuation;
        }

        @Override
        public CoroutineContext getContext() {
            return continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            CoroutineContext context = continuation.getContext();
            if (dispatcher.isDispatchNeeded(context)) {
                dispatcher.dispatch(context, () -> continuation.resumeWith(result));
            } else {
                continuation.resumeWith(result);
            }
        }
    }
}
