package app.catalog2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.bindings.CategoryItemBinding;
import app.bindings.RootOnlyBinding;
import app.ui.BaseViewHolder;
import app.ui.PagingLoadAdapter;
import app.ui.PlaceholderViewHolder;

import com.lanletec.core.data.model.Category;
import com.lansalor.brawltwo.R;

/**
 * The adapter of the category list: one row per Category, and the loading, retry or empty row of
 * PagingLoadAdapter below them. extra is the CatalogView the rows report to.
 */
public final class CategoryListAdapter extends PagingLoadAdapter {

    public ScreenCallbacks listener;

    public CategoryListAdapter(CatalogView view) {
        super(view);
    }

    /** Puts a changed category back in its row. */
    public void updateItem(int position, Category category) {
        replaceItem(position, category);
    }

    @Override
    public void refresh() {
        listener.onReloadRequested();
    }

    @Override
    public BaseViewHolder createEmptyViewHolder(ViewGroup viewGroup) {
        RootOnlyBinding binding = (RootOnlyBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_catalog_empty, viewGroup, false, null);
        return new PlaceholderViewHolder(binding);
    }

    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup viewGroup) {
        CategoryItemBinding binding = (CategoryItemBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_catalog, viewGroup, false, null);
        return new CategoryHolder(this, binding);
    }
}
