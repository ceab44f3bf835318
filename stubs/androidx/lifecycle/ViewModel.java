// Stand-in for AndroidX ViewModel: state kept for a screen until its owner is finished for good.
package androidx.lifecycle;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class ViewModel {

    /** Objects kept with the view model (such as its coroutine scope), closed when it is cleared. */
    private final Map<String, Object> tags = new HashMap<>();

    /** Called once, when the store that holds this view model is cleared. */
    protected void onCleared() {
    }

    /** Keeps value under key unless a value is there already; returns the one kept. */
    public <T> T setTagIfAbsent(String key, T value) {
        synchronized (tags) {
            Object existing = tags.get(key);
            if (existing != null) {
                return (T) existing;
            }
            tags.put(key, value);
            return value;
        }
    }

    final void clear() {
        synchronized (tags) {
            for (Object value : tags.values()) {
                if (value instanceof Closeable) {
                    try {
                        ((Closeable) value).close();
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        onCleared();
    }
}
