// Stand-in for Firebase Crashlytics' KeysMap: custom keys, at most 64 of them.
package keystore;

import java.util.LinkedHashSet;
import java.util.Set;

public final class KeySet {
    private static final int MAX_KEYS = 64;
    public final Set<String> keys = new LinkedHashSet<>();

    /** Adds the key; false when it was already there or the set is full. */
    public synchronized boolean tryAdd(String key) {
        if (keys.size() >= MAX_KEYS && !keys.contains(key)) {
            return false;
        }
        return keys.add(key);
    }
}
