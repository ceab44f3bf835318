// Stand-in for RxJava Schedulers: the io scheduler, on a pool of background threads.
package schedulers;

import java.util.concurrent.Executors;

import rx.core.Scheduler;

public final class Schedulers {

    /** Blocking work (disk, network) runs here, never on the main thread. */
    public static final Scheduler io = new Scheduler(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "RxIo");
        thread.setDaemon(true);
        return thread;
    }));
}
