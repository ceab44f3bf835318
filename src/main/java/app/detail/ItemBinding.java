package app.detail;

import androidx.databinding.k_2;
import androidx.databinding.l_2;

import com.lanletec.core.data.model.Picture;

/**
 * Wraps a Picture in observable fields. The observable favorite starts as picture.isInFav().
 */
public final class ItemBinding {
    public final Picture picture;
    public final l_2 observablePicture;
    public final k_2 observableFavorite;

    public ItemBinding(Picture picture, DetailPagerHost callback) {
        this.picture = picture;
        this.observablePicture = new l_2(picture.image);
        this.observableFavorite = new k_2(picture.isInFav());
    }
}
