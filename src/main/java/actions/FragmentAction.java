package actions;

import android.view.View;

import pages.list.PageListFragment;

/**
 * A click that acts on a fragment. Kind 4 is the works list's footer retry button.
 */
public final class FragmentAction implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public FragmentAction(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                ((PageListFragment) fragment).adapter.retry();
                break;
        }
    }
}
