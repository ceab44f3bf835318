// Stand-in for Google UMP's consent form: its listeners and the preferences the consent status goes to.
package consent;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsentForm {
    public final AtomicReference loadListener = new AtomicReference();
    public final AtomicReference dismissListener = new AtomicReference();
    public final Storage storage;
    public boolean dismissed;

    public ConsentForm(SharedPreferences preferences) {
        this.storage = new Storage(preferences);
    }

    public void dismiss() {
        dismissed = true;
    }

    /** UMP's consent storage, which keeps the consent status in the app's preferences. */
    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
