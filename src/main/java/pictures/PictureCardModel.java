package pictures;

import com.lanletec.core.data.model.Picture;

import app.picture.PictureItem;
import app.picture.PictureListener;

/**
 * A picture card of a grid. A tap on the card opens the picture pager at this card's position;
 * source tells which list built it (2 the category grid, 1 a category row's inline list).
 */
public final class PictureCardModel extends PictureItem {
    public final int source;

    public PictureCardModel(Picture picture, PictureListener listener, int position, int source) {
        super(picture, listener, position);
        this.source = source;
    }

    @Override
    public final void bind() {
        // The list keeps this position to scroll back to, and the pager opens at it.
        listener.onItemRangeChanged(position, position);
    }
}
