package main;

import com.lansalor.brawltwo.MainActivity;

import m7.InstallStateListener;
import m7.UpdateInfo;

/**
 * Follows the download of a flexible update; once it is downloaded, the snackbar offers the
 * restart that installs it.
 */
public final class UpdateStateListener implements InstallStateListener {
    public final MainActivity activity;

    public UpdateStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(int status) {
        if (status == UpdateInfo.DOWNLOADED) {
            activity.showUpdateSnackbar();
        }
    }
}
