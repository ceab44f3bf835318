// Stand-in for the Crashlytics background worker's first step: marks its thread as the worker thread.
package tasks;

import app.core.PersistedBundleStore;

public final class TaskRunnable implements Runnable {
    public final PersistedBundleStore store;

    public TaskRunnable(int kind, PersistedBundleStore store) {
        this.store = store;
    }

    @Override
    public void run() {
        ((ThreadLocal) store.source).set(Boolean.TRUE);
    }
}
