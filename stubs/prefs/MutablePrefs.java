// Stand-in for DataStore's MutablePreferences: a map of keys to values that can be frozen.
package prefs;

import checks.Checks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MutablePrefs {
    public final Map values = new LinkedHashMap();
    public boolean frozen;

    public void checkMutable() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void set(PrefKey key, Object value) {
        Checks.checkNotNull("key", key);
        checkMutable();
        values.put(key, value);
    }
}
