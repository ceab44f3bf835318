package callbacks;

import android.view.View;

import app.pagelist.PageListFragment;

/**
 * A click that acts on its target. Kind 8 is the game page list's footer retry button.
 */
public final class IndexedCallback implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                ((PageListFragment) target).pageAdapter.retry();
                break;
        }
    }
}
