// Stand-in for Firebase Crashlytics' key serialization task: writes the current keys and frees the pending slot.
package keystore;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.core.PageRepository;

public final class PersistTask implements Runnable {
    public final com.bumptech.glide.SerializeableKeysMap owner;

    public PersistTask(int kind, com.bumptech.glide.SerializeableKeysMap owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ((AtomicReference) owner.queuedSerializer).set(null);
        KeySet keys;
        synchronized (owner) {
            AtomicMarkableReference ref = (AtomicMarkableReference) owner.map;
            if (!ref.isMarked()) {
                return;
            }
            // Only key names are written here, with no session id, whereas Crashlytics writes each
            // key with its value for the session.
            keys = (KeySet) ref.getReference();
            ref.set(keys, false);
        }
        ((KeyStorage) ((PageRepository) owner.M).database).write(new ArrayList<>(keys.keys));
    }
}
