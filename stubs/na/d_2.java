// Stand-in for FragNav's FragNavController: one fragment stack per tab in one container; the current tab's
// top fragment is shown, the other fragments are hidden and keep their views.
package na;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Stack;

public final class d_2 {
    /** The container view id. */
    public final int a;

    /** One stack of fragments per tab, the root at the bottom. */
    public final ArrayList<Stack<Fragment>> b = new ArrayList<>();

    public final FragmentManager c;

    public final b_2 rootListener;

    public final c_2 e;

    /** The selected tab, -1 for none. */
    public int f = -1;

    /** The fragment shown now. */
    public Fragment h;

    private int tagCount;

    public d_2(na.a_2 builder, Bundle savedInstanceState) {
        this.a = builder.a;
        this.c = builder.fragmentManager;
        this.rootListener = builder.c;
        this.e = builder.d;
        for (int i = 0; i < builder.e; i++) {
            b.add(new Stack<>());
        }
    }

    /** clearStack: pops the current tab down to its root and shows the root. */
    public void a() {
        Stack<Fragment> stack = b.get(f);
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = b();
        while (stack.size() > 1) {
            Fragment popped = c.findFragmentByTag(stack.pop().mTag);
            if (popped != null) {
                transaction.remove(popped);
            }
        }
        Fragment root = h(transaction);
        if (root == null) {
            root = stack.peek();
            transaction.doAddOp(a, root, e(root), 1);
        }
        transaction.commitInternal(false);
        d();
        h = root;
        if (e != null) {
            e.onFragmentTransaction(root);
        }
    }

    /** Starts a transaction on the fragment manager. */
    public FragmentTransaction b() {
        return c.beginTransaction();
    }

    /**
     * Hides the fragment shown now, so that it keeps its view and what it shows while another one
     * shows: the screens add their observers and items once per view.
     */
    public void c(FragmentTransaction transaction) {
        if (h != null && h.isAdded()) {
            transaction.hide(h);
        }
    }

    /** Runs the committed transactions now. */
    public void d() {
        c.executePendingTransactions();
    }

    /** A tag unique among the fragments this navigator adds. */
    public String e(Fragment fragment) {
        return fragment.getClass().getName() + (++tagCount);
    }

    /** The tab's top fragment, or a new root from the listener when the tab's stack is empty. */
    public Fragment f(int index) {
        Stack<Fragment> stack = b.get(index);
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
    public boolean g() {
        return f == -1 || b.get(f).size() <= 1;
    }

    /** Shows the current tab's top fragment again when the manager still holds it; null otherwise. */
    public Fragment h(FragmentTransaction transaction) {
        Stack<Fragment> stack = b.get(f);
        if (stack.isEmpty() || stack.peek().mTag == null) {
            return null;
        }
        Fragment fragment = c.findFragmentByTag(stack.peek().mTag);
        if (fragment != null) {
            transaction.show(fragment);
        }
        return fragment;
    }

    /** switchTab: shows the top fragment of the given tab. */
    public void i(int index) {
        if (index >= b.size()) {
            throw new IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, Index : " + index + ", current stack size : " + b.size());
        }
        if (f == index) {
            return;
        }
        f = index;
        FragmentTransaction transaction = b();
        c(transaction);
        Fragment fragment = h(transaction);
        if (fragment == null) {
            fragment = f(index);
            transaction.doAddOp(a, fragment, e(fragment), 1);
        }
        transaction.commitInternal(false);
        d();
        h = fragment;
        if (e != null) {
            e.onTabTransaction(fragment, index);
        }
    }
}
