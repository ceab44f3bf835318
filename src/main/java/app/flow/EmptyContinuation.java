package app.flow;

import continuation.Continuation;
import continuation.CoroutineContext;
import continuation.EmptyContext;

/**
 * Continuation with an empty context that ignores every result, including failures.
 */
public final class EmptyContinuation implements Continuation {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
    }
}
