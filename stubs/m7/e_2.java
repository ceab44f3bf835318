// Stand-in for Play Core's AppUpdateManager: there is no store here, so no update is ever available.
package m7;

import android.content.Context;

public final class e_2 {
    /** The registered install-state listeners. */
    public final ListenerSet b = new ListenerSet();

    public e_2(Context context) {
    }

    /** getAppUpdateInfo. */
    public g6.Task a() {
        return g6.Task.forResult(new UpdateInfo(UpdateInfo.UPDATE_NOT_AVAILABLE, 0));
    }

    /** registerListener. */
    public synchronized void b(InstallStateListener listener) {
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
