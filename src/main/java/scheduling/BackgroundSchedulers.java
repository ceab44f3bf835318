package scheduling;

import rx.core.Scheduler;

/**
 * The scheduler that network and disk requests are subscribed on, so they never run on the main
 * thread.
 */
public final class BackgroundSchedulers {

    public static final Scheduler IO = schedulers.Schedulers.io;
}
