// Stand-in for Firebase Crashlytics' CrashlyticsBackgroundWorker: runs submitted tasks on its executor.
package app.core;

import java.util.concurrent.Executor;

public final class BackgroundExecutor {
    private final Executor executor;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
    }

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
