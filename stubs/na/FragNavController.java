// Stand-in for FragNav's FragNavController: one fragment stack per tab in one container; the current tab's
// top fragment is shown, the other fragments are hidden and keep their views.
package na;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Stack;

public final class FragNavController {
    /** The container view id. */
    public final int mContainerId;

    /** One stack of fragments per tab, the root at the bottom. */
    public final ArrayList<Stack<Fragment>> mFragmentStacks = new ArrayList<>();

    public final FragmentManager mFragmentManager;

    public final RootFragmentListener rootListener;

    public final TransactionListener mTransactionListener;

    /** The selected tab, -1 for none. */
    public int mSelectedTabIndex = -1;

    /** The fragment shown now. */
    public Fragment mCurrentFrag;

    private int tagCount;

    public FragNavController(na.FragNavBuilder builder, Bundle savedInstanceState) {
        this.mContainerId = builder.mContainerId;
        this.mFragmentManager = builder.fragmentManager;
        this.rootListener = builder.mRootFragmentListener;
        this.mTransactionListener = builder.mTransactionListener;
        for (int i = 0; i < builder.mNumberOfTabs; i++) {
            mFragmentStacks.add(new Stack<>());
        }
    }

    /** Pops the current tab down to its root and shows the root. */
    public void clearStack() {
        Stack<Fragment> stack = mFragmentStacks.get(mSelectedTabIndex);
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = beginTransaction();
        while (stack.size() > 1) {
            Fragment popped = mFragmentManager.findFragmentByTag(stack.pop().mTag);
            if (popped != null) {
                transaction.remove(popped);
            }
        }
        Fragment root = reattachPreviousFragment(transaction);
        if (root == null) {
            root = stack.peek();
            transaction.doAddOp(mContainerId, root, generateTag(root), 1);
        }
        transaction.commitInternal(false);
        executePendingTransactions();
        mCurrentFrag = root;
        if (mTransactionListener != null) {
            mTransactionListener.onFragmentTransaction(root);
        }
    }

    /** Starts a transaction on the fragment manager. */
    public FragmentTransaction beginTransaction() {
        return mFragmentManager.beginTransaction();
    }

    /**
     * Hides the fragment shown now, so that it keeps its view and what it shows while another one
     * shows: the screens add their observers and items once per view.
     */
    public void hideCurrentFragment(FragmentTransaction transaction) {
        if (mCurrentFrag != null && mCurrentFrag.isAdded()) {
            transaction.hide(mCurrentFrag);
        }
    }

    /** Runs the committed transactions now. */
    public void executePendingTransactions() {
        mFragmentManager.executePendingTransactions();
    }

    /** A tag unique among the fragments this navigator adds. */
    public String generateTag(Fragment fragment) {
        return fragment.getClass().getName() + (++tagCount);
    }

    /** The tab's top fragment, or a new root from the listener when the tab's stack is empty. */
    public Fragment getRootFragment(int index) {
        Stack<Fragment> stack = mFragmentStacks.get(index);
        if (!stack.isEmpty()) {
            return stack.peek();
        }
        Fragment root = rootListener.getRootFragment(index);
        if (root == null) {
            throw new IllegalStateException("Either pass in a root fragment or implement the root listener for tab " + index);
        }
        stack.push(root);
        return root;
    }

    /** Whether the current tab shows its root. */
    public boolean isRootFragment() {
        return mSelectedTabIndex == -1 || mFragmentStacks.get(mSelectedTabIndex).size() <= 1;
    }

    /** Shows the current tab's top fragment again when the manager still holds it; null otherwise. */
    public Fragment reattachPreviousFragment(FragmentTransaction transaction) {
        Stack<Fragment> stack = mFragmentStacks.get(mSelectedTabIndex);
        if (stack.isEmpty() || stack.peek().mTag == null) {
            return null;
        }
        Fragment fragment = mFragmentManager.findFragmentByTag(stack.peek().mTag);
        if (fragment != null) {
            transaction.show(fragment);
        }
        return fragment;
    }

    /** Shows the top fragment of the given tab. */
    public void switchTab(int index) {
        if (index >= mFragmentStacks.size()) {
            throw new IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : " + index + ", current stack size : " + mFragmentStacks.size());
        }
        if (mSelectedTabIndex == index) {
            return;
        }
        mSelectedTabIndex = index;
        FragmentTransaction transaction = beginTransaction();
        hideCurrentFragment(transaction);
        Fragment fragment = reattachPreviousFragment(transaction);
        if (fragment == null) {
            fragment = getRootFragment(index);
            transaction.doAddOp(mContainerId, fragment, generateTag(fragment), 1);
        }
        transaction.commitInternal(false);
        executePendingTransactions();
        mCurrentFrag = fragment;
        if (mTransactionListener != null) {
            mTransactionListener.onTabTransaction(fragment, index);
        }
    }
}
