package app.catalog2;

import androidx.databinding.l_2;

import com.lanletec.core.data.model.Category;

public final class CategoryItem {

    public final CatalogView listener;

    public final Category category;

    public final l_2 nameField;

    public final l_2 descriptionField;

    public CategoryItem(Category category, CatalogView listener) {
        this.listener = listener;
        this.category = category;
        this.nameField = new l_2(this.category.getName());
        // descriptionField comes from getTotalView(), not from any description of the category.
        this.descriptionField = new l_2(this.category.getTotalView());
    }
}
