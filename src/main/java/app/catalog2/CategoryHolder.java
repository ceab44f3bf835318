package app.catalog2;

import app.bindings.CategoryItemBinding;
import app.ui.BaseViewHolder;

import com.lanletec.core.data.model.Category;

/**
 * One category row: binds a CategoryItem (name and view count) for the category at its position,
 * and lists the category's pictures inline, in an InlinePictureAdapter of their own.
 */
public final class CategoryHolder extends BaseViewHolder {

    public final CategoryListAdapter adapter;
    public final CategoryItemBinding binding;

    public CategoryHolder(CategoryListAdapter adapter, CategoryItemBinding binding) {
        super(binding.mRoot);
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void bind(int position) {
        Category category = (Category) adapter.getItem(position);
        binding.setViewModel(new CategoryItem(category, (CatalogView) adapter.extra));
        binding.executePendingBindings();
        binding.itemList.setAdapter(new InlinePictureAdapter((CatalogFragment) adapter.extra, category.getItems()));
    }
}
