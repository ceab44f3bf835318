// Stand-in for Crashlytics: the holder of its background worker queue.
package registry;

import app.core.PersistedBundleStore;

public final class TokenRegistry {
    public PersistedBundleStore queue;
}
