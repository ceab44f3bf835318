/*
 * Coroutine context that pairs a Throwable with another context and delegates get, fold, minusKey
 * and plus to that context. The results of minusKey and plus come from the inner context alone, so
 * the exception is not carried along into them.
 */
package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

public final class FailedContext implements CoroutineContext {
    public final Throwable exception;
    public final CoroutineContext context;

    public FailedContext(CoroutineContext context, Throwable th) {
        this.exception = th;
        this.context = context;
    }

    @Override
    public final Element get(Key key) {
        return this.context.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.context.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return this.context.minusKey(key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        return this.context.plus(other);
    }

}
