// Stand-in for RxJava's trampoline scheduler: runs each task at once on the calling thread.
package rx.schedulers;

import rx.core.Scheduler;

public final class TrampolineScheduler extends Scheduler {

    public TrampolineScheduler() {
        super(Runnable::run);
    }
}
