package app.bindings;

import android.view.View;

/**
 * Root-only layout of the age check screen.
 */
public final class ActivityAgeVerificationBinding extends StateViewBinding {

    public ActivityAgeVerificationBinding(View view) {
        super(view);
    }
}
