/*
 * View holder for rows with nothing to bind, such as empty and loading placeholders: each
 * constructor only passes the binding root to the base holder, and bind does nothing.
 */
package app.ui;

import app.bindings.EmptyRootBinding;
import app.bindings.RootOnlyBinding;
import app.bindings.SimpleBaseBinding;
import app.bindings.StateViewBinding;
import app.bindings.ViewBaseBinding;

public final class PlaceholderViewHolder extends BaseViewHolder {

    public PlaceholderViewHolder(RootOnlyBinding binding) {
        super(binding.mRoot);
    }

    @Override
    public final void bind(int position) {
    }

    public PlaceholderViewHolder(ViewBaseBinding binding) {
        super(binding.mRoot);
    }

    public PlaceholderViewHolder(StateViewBinding binding) {
        super(binding.mRoot);
    }

    public PlaceholderViewHolder(EmptyRootBinding binding) {
        super(binding.mRoot);
    }

    // Every variant uses the binding's root view alike
    public PlaceholderViewHolder(SimpleBaseBinding binding, int variant) {
        super(binding.mRoot);
    }

}
