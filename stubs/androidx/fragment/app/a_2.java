// Stand-in for AndroidX BackStackRecord (a fragment transaction): the shrunk names the app calls, over android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class a_2 {

    private final FragmentTransaction transaction;

    public a_2(m0_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** doAddOp: op 1 adds the fragment, op 2 replaces what the container holds. */
    public a_2 f(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        return this;
    }

    /** remove. */
    public a_2 j(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** hide: the fragment keeps its view, out of sight (the tab navigator hides tabs so). */
    public a_2 hide(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    /** show: a hidden fragment's view shows again. */
    public a_2 show(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    /** commit: the fragments move on the main thread's next turn, or at executePendingTransactions. */
    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
