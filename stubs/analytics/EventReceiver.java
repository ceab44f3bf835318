// Stand-in for Crashlytics' AnalyticsEventReceiver: takes an analytics event.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(Bundle params, String name);
}
