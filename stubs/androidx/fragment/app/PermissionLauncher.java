// Stand-in for AndroidX Activity: the ActivityResultLauncher a FragmentManager uses to ask for permissions.
package androidx.fragment.app;

import android.app.Activity;

public final class PermissionLauncher {

    /** The request code the host activity sees; the fragment's own code travels in FragmentManager.mLaunchedFragments. */
    static final int REQUEST_CODE = 0xFA;

    private final Activity activity;

    PermissionLauncher(Activity activity) {
        this.activity = activity;
    }

    /** Asks the system for the permissions; the answer reaches FragmentManager.dispatchPermissionsResult. */
    public void launch(String[] permissions) {
        activity.requestPermissions(permissions, REQUEST_CODE);
    }
}
