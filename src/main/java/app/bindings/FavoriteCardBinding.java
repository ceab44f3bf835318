package app.bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.picture.PictureItem;

/**
 * Base for PictureItemBinding, which reads mViewModel on every rebind and at click time.
 */
public abstract class FavoriteCardBinding extends ViewDataBinding {
    public static final int classInit;

    public final CardView cardView;

    public final ImageButton favoriteButton;

    public final ImageView posterImage;

    public PictureItem mViewModel;

    static {
        classInit = 0;
    }

    public FavoriteCardBinding(View view, ImageButton imageButton, ImageView imageView, CardView cardView) {
        // The 4 matches the field slots 0 to 3 that PictureItemBinding passes to updateRegistration().
        super(null, view, 4);
        this.favoriteButton = imageButton;
        this.posterImage = imageView;
        this.cardView = cardView;
    }

    public abstract void setViewModel(PictureItem pictureViewModel);
}
