// Stand-in for AndroidX ContextCompat: permission check and colour lookup, handed on to the framework.
package b0;

import android.content.Context;
import android.os.Process;

public final class e_2 {
    private e_2() {
    }

    /** checkSelfPermission. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** getColor. */
    public static int b(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
