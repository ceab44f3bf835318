// Stand-in for Google DataTransport's JobInfoScheduler: made with what an upload schedule needs; no upload is scheduled here.
package scheduling;

import android.content.Context;

import store.EventStorage;

public final class UploadScheduler {
    public UploadScheduler(Context context, EventStorage eventStorage, SchedulingConfig config) {
    }
}
