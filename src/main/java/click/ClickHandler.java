package click;

import android.view.View;

import app.ui.RetryViewHolder;

/**
 * One click listener class for several buttons. Kind 3 is the retry button of a paged list's
 * footer row: it asks the holder's adapter to load again.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                ((RetryViewHolder) target).adapter.refresh();
        }
    }
}
