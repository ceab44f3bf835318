package app.catalog2;

import app.bindings.ItemCatalogInlineBinding;
import app.ui.BaseViewHolder;

import com.lanletec.core.data.model.Picture;

import pictures.PictureCardModel;

/**
 * One card of a category row's inline list: the picture at its position, reporting to the row's
 * adapter.
 */
public final class InlinePictureHolder extends BaseViewHolder {
    public final InlinePictureAdapter adapter;
    public final ItemCatalogInlineBinding binding;

    public InlinePictureHolder(InlinePictureAdapter adapter, ItemCatalogInlineBinding binding) {
        super(binding.mRoot);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void bind(int position) {
        Picture picture = (Picture) adapter.items.get(position);
        // The binding has no typed setter for its item, so it is written as the generated setter
        // would: the item, its dirty bit 0x10 and the change of variable 4.
        binding.viewModel = new PictureCardModel(picture, adapter, position, 1);
        synchronized (binding) {
            binding.dirtyFlags |= 0x10L;
        }
        binding.notifyPropertyChanged(4);
        binding.requestRebind();
        binding.executePendingBindings();
    }
}
