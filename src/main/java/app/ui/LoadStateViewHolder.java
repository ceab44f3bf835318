/*
 * Holds the footer row binding and wires its action button to the adapter's retry listener once,
 * when the holder is created, so every footer row shares that listener.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ProgressButtonBinding;

public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    public final ProgressButtonBinding binding;

    public LoadStateViewHolder(LoadStateAdapter loadStateAdapter,
                               ProgressButtonBinding binding) {
        super(binding.mRoot);
        this.binding = binding;
        binding.actionButton.setOnClickListener(loadStateAdapter.retryListener);
    }

}
