// Stand-in for AndroidX FragmentManager: the members the app calls, over android.app.FragmentManager.
package androidx.fragment.app;

import android.app.Activity;

import java.util.ArrayDeque;

public final class FragmentManager {

    public final android.app.FragmentManager manager;

    /** The fragments added to this manager. */
    public final FragmentStore mFragmentStore;

    /** Asks for permissions on behalf of a fragment. */
    public final PermissionLauncher mRequestPermissions;

    /** The fragments waiting for a permission answer, oldest first. */
    public final ArrayDeque<LaunchedFragmentInfo> mLaunchedFragments = new ArrayDeque<>();

    public FragmentManager(Activity activity, android.app.FragmentManager manager) {
        this.manager = manager;
        this.mFragmentStore = new FragmentStore(manager);
        this.mRequestPermissions = new PermissionLauncher(activity);
    }

    public Fragment findFragmentByTag(String tag) {
        return (Fragment) manager.findFragmentByTag(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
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
        LaunchedFragmentInfo info = mLaunchedFragments.pollFirst();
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
