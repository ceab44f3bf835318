// Stand-in for the Crashlytics background worker's "ignore result" continuation: the next step waits, whatever came before.
package analytics;

import app.core.PersistedBundleStore;
import tasks.TaskContinuation;
import tasks.TaskImpl;

public final class ContinuationCallback implements TaskContinuation {
    public ContinuationCallback(int kind, PersistedBundleStore worker) {
    }

    @Override
    public TaskImpl getToken(Object previous) {
        return null;
    }
}
