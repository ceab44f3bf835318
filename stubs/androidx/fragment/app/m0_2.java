// Stand-in for AndroidX FragmentManager: the shrunk names the app calls, over android.app.FragmentManager.
package androidx.fragment.app;

import android.app.Activity;
import android.app.FragmentManager;

import java.util.ArrayDeque;

public final class m0_2 {

    public final FragmentManager manager;

    /** The fragments added to this manager. */
    public final FragmentStore c;

    /** Asks for permissions on behalf of a fragment. */
    public final PermissionLauncher x;

    /** The fragments waiting for a permission answer, oldest first. */
    public final ArrayDeque<j0_2> y = new ArrayDeque<>();

    public m0_2(Activity activity, FragmentManager manager) {
        this.manager = manager;
        this.c = new FragmentStore(manager);
        this.x = new PermissionLauncher(activity);
    }

    /** findFragmentByTag. */
    public Fragment D(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    public a_2 beginTransaction() {
        return new a_2(this);
    }

    /** Runs the committed transactions now, so the fragments' callbacks have run on return. */
    public boolean executePendingTransactions() {
        return manager.executePendingTransactions();
    }

    /** Hands a permission answer to the fragment that asked, under its own request code. */
    public void dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != PermissionLauncher.REQUEST_CODE) {
            return;
        }
        j0_2 info = y.pollFirst();
        if (info == null) {
            return;
        }
        for (Object object : manager.getFragments()) {
            if (object instanceof Fragment && info.who.equals(((Fragment) object).mWho)) {
                ((Fragment) object).onRequestPermissionsResult(info.requestCode, permissions, grantResults);
                return;
            }
        }
    }
}
