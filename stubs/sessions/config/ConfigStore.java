// Stand-in for Firebase Sessions' settings cache: keeps the session settings in a preferences map.
package sessions.config;

import kotlin.coroutines.Continuation;

import prefs.MutablePrefs;
import prefs.PrefKey;

public final class ConfigStore {
    public static final PrefKey SESSIONS_ENABLED = new PrefKey("firebase_sessions_enabled");
    public static final PrefKey SAMPLING_RATE = new PrefKey("firebase_sessions_sampling_rate");
    public static final PrefKey RESTART_TIMEOUT = new PrefKey("firebase_sessions_restart_timeout");
    public static final PrefKey CACHE_DURATION = new PrefKey("firebase_sessions_cache_duration");
    public static final PrefKey CACHE_UPDATED_TIME = new PrefKey("firebase_sessions_cache_updated_time");

    public final MutablePrefs prefs = new MutablePrefs();
    public SessionConfigs sessionConfigs = new SessionConfigs(null, null, null, null, null);

    /**
     * The edit never suspends here, so the edit block runs at once and its Unit is the result.
     */
    public Object updateConfigValue(Object key, Object value, Continuation continuation) {
        return new PreferenceRemover((PrefKey) key, this, value, continuation).invoke(prefs, continuation);
    }

    /**
     * Rebuilds the cached configs from the stored values; an absent key stays null.
     */
    public static void updateSessionConfigs(ConfigStore store, MutablePrefs prefs) {
        store.sessionConfigs = new SessionConfigs(
                (Boolean) prefs.values.get(SESSIONS_ENABLED),
                (Double) prefs.values.get(SAMPLING_RATE),
                (Integer) prefs.values.get(RESTART_TIMEOUT),
                (Integer) prefs.values.get(CACHE_DURATION),
                (Long) prefs.values.get(CACHE_UPDATED_TIME));
    }
}
