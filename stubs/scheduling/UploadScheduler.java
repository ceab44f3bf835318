// Stand-in for Google DataTransport's JobInfoScheduler: holds what an upload schedule needs.
package scheduling;

import android.content.Context;

import store.EventStorage;

public final class UploadScheduler {
    public final Context context;
    public final EventStorage eventStorage;
    public final SchedulingConfig config;

    public UploadScheduler(Context context, EventStorage eventStorage, SchedulingConfig config) {
        this.context = context;
        this.eventStorage = eventStorage;
        this.config = config;
    }
}
