// Stand-in for PermissionsDispatcher's PermissionUtils.MIN_SDK_PERMISSIONS: the SDK level from which a permission exists.
package permissions;

import collection.CompactMap;

public final class PermissionTable {
    public static final CompactMap minSdkVersions = new CompactMap();

    static {
        minSdkVersions.put("com.android.voicemail.permission.ADD_VOICEMAIL", 14);
        minSdkVersions.put("android.permission.READ_CALL_LOG", 16);
        minSdkVersions.put("android.permission.READ_EXTERNAL_STORAGE", 16);
        minSdkVersions.put("android.permission.WRITE_CALL_LOG", 16);
        minSdkVersions.put("android.permission.BODY_SENSORS", 20);
        minSdkVersions.put("android.permission.SYSTEM_ALERT_WINDOW", 23);
        minSdkVersions.put("android.permission.WRITE_SETTINGS", 23);
        minSdkVersions.put("android.permission.READ_PHONE_NUMBERS", 26);
        minSdkVersions.put("android.permission.ANSWER_PHONE_CALLS", 26);
        minSdkVersions.put("android.permission.ACCEPT_HANDOVER", 28);
        minSdkVersions.put("android.permission.ACTIVITY_RECOGNITION", 29);
        minSdkVersions.put("android.permission.ACCESS_BACKGROUND_LOCATION", 29);
        minSdkVersions.put("android.permission.ACCESS_MEDIA_LOCATION", 29);
    }
}
