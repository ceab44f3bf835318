// Stand-in for AndroidX Core: BuildCompat and the storage permission list the save action asks for.
package compat;

import android.os.Build;

public final class PermissionCompat {

    /** Saving to the gallery needs this permission up to Android 9 (API 28). */
    public static final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
