// Stand-in for AndroidX FragmentTransaction (a BackStackRecord): the members the app calls, over android.app.FragmentTransaction.
package androidx.fragment.app;

public final class FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(FragmentManager manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** Op 1 adds the fragment, op 2 replaces what the container holds. */
    public FragmentTransaction doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** hide: the fragment keeps its view, out of sight (the tab navigator hides tabs so). */
    public FragmentTransaction hide(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    /** show: a hidden fragment's view shows again. */
    public FragmentTransaction show(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    /** commit or commitAllowingStateLoss: the fragments move on the main thread's next turn, or at executePendingTransactions. */
    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
