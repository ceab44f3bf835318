package pictures;

import com.lanletec.core.data.model.Picture;

import app.picture.PictureItem;
import app.picture.PictureListener;

/**
 * A picture card of a grid. A tap on the card opens the picture pager at this card's position.
 */
public final class PictureCardModel extends PictureItem {

    public PictureCardModel(Picture picture, PictureListener listener, int position, int source) {
        super(picture, listener, position);
    }

    @Override
    public final void onCardClick() {
        // The list keeps this position to scroll back to, and the pager opens at it.
        listener.onPictureClick(position, position);
    }
}
