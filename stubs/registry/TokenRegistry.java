// Stand-in for a Crashlytics holder of its background worker queue.
package registry;

import app.core.PersistedBundleStore;

public final class TokenRegistry {
    public final PersistedBundleStore queue;

    public TokenRegistry(PersistedBundleStore queue) {
        this.queue = queue;
    }
}
