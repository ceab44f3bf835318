/*
 * Task listener that forwards the Boolean success value, or the failure exception, to static
 * methods of RemoteConfigManager along with the held manager.
 */
package app.remoteconfig;

import com.google.firebase.perf.config.RemoteConfigManager;

import tasks.FailureListener;
import tasks.SuccessListener;

public final class RemoteConfigCallback implements SuccessListener, FailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object obj) {
        RemoteConfigManager.a(this.manager, (Boolean) obj);
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.b(this.manager, exc);
    }

}
