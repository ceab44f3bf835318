package main;

import androidx.lifecycle.Observer;

import com.lansalor.brawltwo.MainActivity;

import app.core2.PreferenceStore;

import g6.OnSuccessListener;

import m7.UpdateInfo;

import z5.ConsentInfoUpdateSuccessListener;

/**
 * MainActivity's callbacks, one class for four roles; kind selects the role. Kind 0 gets the update
 * info on resume, kind 1 the number of modified works, kind 2 the end of the consent update and
 * kind 3 the update info at start.
 */
public final class ActivityCallback implements OnSuccessListener, Observer, ConsentInfoUpdateSuccessListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        UpdateInfo info = (UpdateInfo) result;
        if (kind == 0) {
            // An update downloaded while the app was away is offered for install again.
            if (info.installStatus == UpdateInfo.DOWNLOADED) {
                activity.showUpdateSnackbar();
            }
        } else if (info.updateAvailability == UpdateInfo.UPDATE_AVAILABLE) {
            // Kind 3: a new version is downloaded in the background; UpdateStateListener offers
            // the restart once it is done.
            activity.appUpdateManager.startFlexibleUpdate(info, activity);
        }
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 1: the works count is kept in the preferences, from which the counters are read,
        // so the home screen shows it.
        int count = value == null ? 0 : (Integer) value;
        PreferenceStore.putInt(count, activity.getApplicationContext(), "numberOfPageWorked");
        activity.statsViewModel.numberOfPageWorked.set(count);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Kind 2: once consent allows it, ads start; initMobileAds runs only once.
        if (activity.consentInfo.canRequestAds()) {
            activity.initMobileAds();
        }
    }
}
