// Stand-in for kotlin Intrinsics, paging's LOGGER and kotlinx.coroutines launch: the calls the code makes from Java.
package util;

import coroutine.StandaloneCoroutine;
import coroutine.SupervisorJobBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

import logging.PagingLogger;

import scope.Scope;

public final class KotlinRuntime {
    /** Paging logs through Android's log, filtered by its tag's level. */
    public static PagingLogger pagingLogger = new PagingLogger();

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Starts the suspend block as a new coroutine of the scope. Bit 1 of the mask means no context
     * was given; the start mode is always the default one, so the block is dispatched at once.
     */
    public static SupervisorJobBase launch(Scope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext coroutineContext = scope.getCoroutineContext();
        if ((mask & 1) == 0 && context != null) {
            coroutineContext = coroutineContext.plus(context);
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(coroutineContext);
        Continuation<Unit> first = IntrinsicsKt.createCoroutineUnintercepted(block, scope, coroutine);
        IntrinsicsKt.intercepted(first).resumeWith(Unit.INSTANCE);
        return coroutine;
    }
}
