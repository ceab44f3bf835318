/*
 * Holder for the retry row: it keeps its adapter and gives the button a click handler built from
 * this holder, and bind does nothing.
 */
package app.ui;

import click.ClickHandler;
import app.bindings.ButtonBaseBinding;

public final class RetryViewHolder extends BaseViewHolder {
    public final PagingLoadAdapter adapter;

    public RetryViewHolder(PagingLoadAdapter pagingLoadAdapter,
                           ButtonBaseBinding buttonBaseBinding) {
        super(buttonBaseBinding.mRoot);

        this.adapter = pagingLoadAdapter;
        buttonBaseBinding.button.setOnClickListener(new ClickHandler(3, this));
    }

    @Override
    public final void bind(int position) {}
}
