// Stand-in for Firebase Analytics' persisted settings: the measurement SharedPreferences and the host that logs.
package analytics;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppPreferences {
    private final Context context;
    /** The measurement host, whose logger reports bad stored values. */
    public final Object host;

    public AppPreferences(Context context, AppLogging host) {
        this.context = context.getApplicationContext();
        this.host = host;
    }

    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }
}
