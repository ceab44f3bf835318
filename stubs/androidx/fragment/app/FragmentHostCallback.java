// Stand-in for AndroidX FragmentHostCallback: what a fragment is attached to; mActivity is the host activity.
package androidx.fragment.app;

import android.app.Activity;

public final class FragmentHostCallback {

    public final Activity mActivity;

    public FragmentHostCallback(Activity activity) {
        this.mActivity = activity;
    }
}
