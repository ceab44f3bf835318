/*
 * Lazily creates one shared pair of thread pools: a single-thread executor that runs disk work one
 * task at a time in submission order, and a three-thread pool for network work.
 */
package app.core2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors {
    public static final Object lock = new Object();

    /**
     * volatile lets the unlocked first check see a fully built instance published by another
     * thread.
     */
    public static volatile AppExecutors instance;

    public final Executor diskExecutor;

    public final Executor networkExecutor;

    public AppExecutors(ExecutorService diskIO, ExecutorService networkIO) {
        this.diskExecutor = diskIO;
        this.networkExecutor = networkIO;
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock, so two first callers share one set of pools.
                if (instance == null) {
                    ExecutorService diskIO = Executors.newSingleThreadExecutor();
                    ExecutorService networkIO = Executors.newFixedThreadPool(3);
                    instance = new AppExecutors(diskIO, networkIO);
                }
            }
        }
        return instance;
    }
}
