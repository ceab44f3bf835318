// Stand-in for kotlinx.coroutines Dispatchers.Main: the main-thread dispatcher over the main Looper.
package dispatch;

import android.os.Handler;
import android.os.Looper;

import coroutine.MainCoroutineDispatcher;

import handler.HandlerDispatcher;

public final class MainDispatcherSource {
    public static final MainCoroutineDispatcher dispatcher = new HandlerDispatcher(new Handler(Looper.getMainLooper()));

    private MainDispatcherSource() {
    }
}
