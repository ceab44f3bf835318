/*
 * Continuation that forwards resumeWith to a wrapped continuation but reports its own fixed
 * context instead of the wrapped one's. As a StackFrame, its caller frame is the wrapped
 * continuation when that is itself a StackFrame, and null otherwise.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import frames.StackFrame;

public final class ContinuationWrapper implements Continuation, StackFrame {
    public final Continuation continuation;
    public final CoroutineContext context;

    public ContinuationWrapper(Continuation continuation, CoroutineContext context) {
        this.continuation = continuation;
        this.context = context;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation frame = this.continuation;
        if (frame instanceof StackFrame) {
            return (StackFrame) frame;
        }
        return null;
    }

    @Override
    public final void resumeWith(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }
}
