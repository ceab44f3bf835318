// Stand-in for Firebase Crashlytics' MetaDataStore: keeps the custom keys the key task persists.
package keystore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import persistence.FileStore;

public final class KeyStorage {
    public final List<String> stored = new ArrayList<>();

    public KeyStorage(FileStore fileStore) {
    }

    public synchronized void write(Collection<String> keys) {
        stored.clear();
        stored.addAll(keys);
    }
}
