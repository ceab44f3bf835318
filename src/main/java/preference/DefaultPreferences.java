package preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's default preferences, the same file that PreferenceStore reads and writes, so that a
 * listener registered on it hears PreferenceStore's writes.
 */
public final class DefaultPreferences {
    public static SharedPreferences get(Context context) {
        return prefs.PreferenceStore.getPreferences(context);
    }
}
