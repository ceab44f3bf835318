package items;

import app.ui.BaseViewModel;

/**
 * View model of the favourites screen, which RecyclerScreenBinding accepts as variable 4.
 */
public class FavoriteViewModel extends BaseViewModel {
}
