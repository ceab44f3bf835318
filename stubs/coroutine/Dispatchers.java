// Stand-in for kotlinx.coroutines Dispatchers: holds the default background dispatcher.
package coroutine;

import scheduling.DefaultScheduling;

public final class Dispatchers {
    public static final DefaultScheduling defaultDispatcher = new DefaultScheduling();

    private Dispatchers() {
    }
}
