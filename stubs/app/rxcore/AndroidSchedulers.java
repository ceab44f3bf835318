// Stand-in for RxAndroid AndroidSchedulers: the main-thread scheduler, which posts each task to the main looper.
package app.rxcore;

import android.os.Handler;
import android.os.Looper;

import rx.core.Scheduler;

public final class AndroidSchedulers {

    private static Scheduler mainThread;

    private AndroidSchedulers() {
    }

    /** Tasks are posted, never run inline, even when the caller is on the main thread. */
    public static synchronized Scheduler mainThread() {
        if (mainThread == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            mainThread = new Scheduler(handler::post);
        }
        return mainThread;
    }
}
