/*
 * Hands the stored category id to a new CatalogViewModel on each create call; modelClass is
 * ignored, so this factory always yields that type.
 */
package app.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.catalog.CatalogViewModel;

/**
 * Builds the picture grid's view model for one category.
 */
public final class CategoryViewModelFactory implements ViewModelProvider.Factory {

    public final int categoryId;

    public CategoryViewModelFactory(int categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return new CatalogViewModel(categoryId);
    }
}
