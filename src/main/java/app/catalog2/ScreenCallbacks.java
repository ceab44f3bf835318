package app.catalog2;

/**
 * What the category adapter asks its screen: a retry of the failed page, and a tap on a row.
 */
public interface ScreenCallbacks {

    void onReloadRequested();

    void onItemRangeChanged(int positionStart, int itemCount);
}
