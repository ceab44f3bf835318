// Stand-in for Play Core's AppUpdateManager: there is no store here, so no update is ever available.
package m7;

import android.content.Context;

public final class AppUpdateManager {
    /** The registered install-state listeners. */
    public final ListenerSet b = new ListenerSet();

    public AppUpdateManager(Context context) {
    }

    public g6.Task getAppUpdateInfo() {
        return g6.Task.forResult(new UpdateInfo(UpdateInfo.UPDATE_NOT_AVAILABLE, 0));
    }

    public synchronized void registerListener(InstallStateListener listener) {
        b.add(listener);
    }

    /** startUpdateFlowForResult (flexible): no store, so no download starts; false says so. */
    public boolean startFlexibleUpdate(UpdateInfo info, android.app.Activity activity) {
        return false;
    }

    /** completeUpdate: with no downloaded update there is nothing to install. */
    public g6.Task completeUpdate() {
        return g6.Task.forResult(null);
    }
}
