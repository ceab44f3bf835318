package callback;

import android.util.Log;

/**
 * Failures that only need to be noted: kind 4 is the consent update, kind 5 the update check. In
 * both cases the app goes on without the feature.
 */
public final class FailureListener implements g6.OnFailureListener, z5.ConsentInfoUpdateFailureListener {

    public FailureListener(int kind) {
    }

    @Override
    public final void onFailure(Exception error) {
        Log.w("MainActivity", "Update check failed", error);
    }

    @Override
    public final void onConsentInfoUpdateFailure(Object formError) {
        Log.w("MainActivity", "Consent update failed: " + formError);
    }
}
