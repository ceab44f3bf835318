package pages.list;

/**
 * Marks the screen that lists the user's works.
 */
public interface PageListView {
}
