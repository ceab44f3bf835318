package app.catalog;

import com.lanletec.core.data.model.BaseInfo;

import app.picture.PictureViewModel;

public final class CatalogViewModel extends PictureViewModel {
    /**
     * Fetching starts at construction, for this category's first page.
     */
    public CatalogViewModel(int id) {
        String url = BaseInfo.getInstance2().getGameName();
        url = urlBuilder.build(url, id, 1);
        fetch(url, false);
    }
}
