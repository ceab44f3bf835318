package uithread;

import rx.core.Scheduler;

/**
 * The scheduler that results are observed on, so view models publish their state on the main
 * thread.
 */
public final class MainSchedulers {

    public static Scheduler mainThread() {
        return app.rxcore.AndroidSchedulers.mainThread();
    }
}
