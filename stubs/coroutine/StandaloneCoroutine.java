// Stand-in for kotlinx.coroutines StandaloneCoroutine: the job and completion of a launched block.
package coroutine;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Completes its job when the block returns. A failure goes to the thread's uncaught exception
 * handler, as an unhandled coroutine exception does; a cancelled job ignores it.
 */
public final class StandaloneCoroutine extends SupervisorJobBase implements Continuation<Object> {
    private final CoroutineContext context;

    public StandaloneCoroutine(CoroutineContext parentContext) {
        super(SupervisorJobBase.of(parentContext));
        this.context = parentContext.plus(this);
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        boolean wasActive = isActive();
        finish();
        if (result instanceof Result.Failure && wasActive) {
            Throwable error = ((Result.Failure) result).exception;
            Thread thread = Thread.currentThread();
            thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
        }
    }
}
