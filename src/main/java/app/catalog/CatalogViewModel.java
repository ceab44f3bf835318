/*
 * Starts fetching page 1 of one category's pictures for the current game as soon as it is
 * constructed.
 */
package app.catalog;

import com.lanletec.core.data.model.BaseInfo;

import app.picture.PictureViewModel;

public final class CatalogViewModel extends PictureViewModel {
    public CatalogViewModel(int categoryId) {
        String gameName = BaseInfo.getInstance2().getGameName();
        fetch(settings.fetchCategoryPictures(gameName, categoryId, 1), false);
    }
}
