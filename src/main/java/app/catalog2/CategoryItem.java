/*
 * Wraps one Category for data binding together with its listener; the name and total view fields
 * take the category's values once, at construction.
 */
package app.catalog2;

import androidx.databinding.ObservableField;

import com.lanletec.core.data.model.Category;

public final class CategoryItem {

    public final CatalogView listener;

    public final Category category;

    public final ObservableField nameField;

    public final ObservableField descriptionField;

    public CategoryItem(Category category, CatalogView listener) {
        this.listener = listener;
        this.category = category;
        this.nameField = new ObservableField(this.category.getName());
        this.descriptionField = new ObservableField(this.category.getTotalView());
    }
}
