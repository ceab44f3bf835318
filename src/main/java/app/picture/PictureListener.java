/*
 * Callbacks that picture list items use to reach the screen hosting them.
 */
package app.picture;

import com.lanletec.core.data.model.Picture;

public interface PictureListener {
    void onReloadRequested();

    void showLockedMessage();

    void toggleFavorite(Picture picture);

    void onPictureClick(int position, int startIndex);
}
