// Stand-in for AndroidX ContextCompat's permission check: hands on to Context.checkPermission.
package core;

import android.content.Context;
import android.os.Process;

public final class ContextHelper {
    public static final Object lock = new Object();

    /** 0 (PERMISSION_GRANTED) when this process holds the permission, -1 otherwise. */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
