package app.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.picture.PictureItem;

/**
 * Base for a picture card: image, favorite button and card root. It holds the PictureItem and
 * declares 4 observed fields.
 */
public abstract class ActionCardBinding extends ViewDataBinding {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public final ImageView imageView;
    public final ImageButton favoriteButton;
    public final CardView cardView;
    public PictureItem viewModel;

    public ActionCardBinding(View view, ImageButton favoriteButton, ImageView imageView, CardView cardView) {
        super(null, view, 4);
        this.favoriteButton = favoriteButton;
        this.imageView = imageView;
        this.cardView = cardView;
    }
}
