// Stand-in for the Crashlytics background worker's "ignore result" continuation: the next step waits, whatever came before.
package analytics;

import app.core.PersistedBundleStore;
import tasks.TaskContinuation;
import tasks.TaskImpl;

public final class ContinuationCallback implements TaskContinuation {
    public final int kind;
    public final PersistedBundleStore worker;

    public ContinuationCallback(int kind, PersistedBundleStore worker) {
        this.kind = kind;
        this.worker = worker;
    }

    @Override
    public TaskImpl getToken(Object previous) {
        return null;
    }
}
