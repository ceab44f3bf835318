// Stand-in for RxJavaPlugins: where errors that no observer can take any more end up.
package rx.plugins;

public final class RxJavaPlugins {

    /** An undeliverable error goes to the thread's uncaught-exception handler, as RxJava does. */
    public static void onError(Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
