// Stand-in for Kotlin's Intrinsics and kotlinx.coroutines' launch, under the merged name the code uses: checks, launch and scopes.
package util;

import kotlin.coroutines.CoroutineContext;

import store.SourceLauncher;
import task.TaskHandle;
import task.TaskHandleImpl;
import task.TaskScope;

public final class Utils {
    /** Kotlin's parameter check: a null argument names the parameter. */
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static boolean equal(Object first, Object second) {
        return KotlinRuntime.areEqual(first, second);
    }

    /** Starts the block as a coroutine of the scope. */
    public static TaskHandle launch(TaskScope scope, Object context, int start, SourceLauncher block, int mask) {
        return new TaskHandleImpl(KotlinRuntime.launch(scope, (CoroutineContext) context, start, block, mask));
    }

    /** Paging's logger, as the pull-to-refresh code reads it; it logs when its tag's level allows. */
    public static support.Toolkit logger = new support.Toolkit();

    /** Runs the block in the given context without dispatching, for a collector that stays in its own context. */
    public static Object runUndispatched(CoroutineContext context, Object value, Object threadState,
            kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return block.invoke(value, new app.flow.ContinuationWrapper(continuation, context));
    }

    /** Runs the block as a scope of the caller: it returns when the block is done. */
    public static Object runInScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return block.invoke(null, continuation);
    }
}
