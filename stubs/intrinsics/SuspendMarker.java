// Stand-in for kotlin.coroutines.intrinsics COROUTINE_SUSPENDED under the flow code's name: the real marker.
package intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private SuspendMarker() {
    }
}
