// Stand-in for AndroidX ActivityCompat: hands on to the framework Activity.
package core;

import android.app.Activity;

public final class ActivityHelper {
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
