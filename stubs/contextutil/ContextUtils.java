// Stand-in for kotlin CoroutineContext.plus as called from Java: joins a job and a dispatcher into one context.
package contextutil;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext combine(CoroutineContext first, Object second) {
        return first.plus((CoroutineContext) second);
    }
}
