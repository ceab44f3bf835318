// Stand-in for kotlinx.coroutines Dispatchers.Default: a pool of background threads.
package scheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import coroutine.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

public final class DefaultScheduling extends CoroutineDispatcher {
    public final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
        // Workers must not keep the process alive once the app is done.
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        executor.execute(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
