// Stand-in for AndroidX FragmentHostCallback: what a fragment is attached to; b0 is the host activity.
package androidx.fragment.app;

import android.app.Activity;

public final class u_2 {

    public final Activity b0;

    public u_2(Activity activity) {
        this.b0 = activity;
    }
}
