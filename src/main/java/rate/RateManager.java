package rate;

import android.content.Context;

/**
 * Storage of the rate prompt: "isRate" is set once the user has rated, "countForRate" counts the
 * starts before the prompt. The editor is kept from the last edit.
 */
public final class RateManager {
    public final Object prefs;
    public Object editor;

    public RateManager(Context context) {
        this.prefs = context.getSharedPreferences("rate_app", Context.MODE_PRIVATE);
    }
}
