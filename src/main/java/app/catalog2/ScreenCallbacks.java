package app.catalog2;

/**
 * What the category adapter asks its screen: a retry of the failed page.
 */
public interface ScreenCallbacks {

    void onReloadRequested();
}
