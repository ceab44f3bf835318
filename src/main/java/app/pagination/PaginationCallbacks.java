package app.pagination;

/**
 * What the scroll listener asks the screen: whether a page is loading, whether more pages exist,
 * and to load a given page.
 */
public interface PaginationCallbacks {

    void loadPage(int page);

    boolean isLoading();

    boolean hasMore();
}
