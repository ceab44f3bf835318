package app.catalog2;

/**
 * The screen that shows the category list; a category row keeps it to open the category.
 */
public interface CatalogView {
}
