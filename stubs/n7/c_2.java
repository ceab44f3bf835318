// Stand-in for Play Core's AppUpdateManager provider: makes the manager once and hands out that one.
package n7;

import android.content.Context;

public final class c_2 {
    private final Context context;
    private m7.AppUpdateManager manager;

    public c_2(Context context) {
        this.context = context;
    }

    public synchronized Object a_3() {
        if (manager == null) {
            manager = new m7.AppUpdateManager(context);
        }
        return manager;
    }
}
