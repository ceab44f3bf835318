/*
 * Holds one picture for an item view, with an observable of its image and an observable favorite
 * flag that always starts false.
 */
package app.detail;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanletec.core.data.model.Picture;

public final class ItemBinding {
    public final Picture picture;
    public final ObservableField observablePicture;
    public final ObservableBoolean observableFavorite;

    public ItemBinding(Picture picture, DetailPagerHost callback) {
        this.picture = picture;
        this.observablePicture = new ObservableField(picture.image);
        this.observableFavorite = new ObservableBoolean(false);
    }
}
