package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import gamead.GameAdItemViewModel;

/**
 * Row of a promoted app: its logo and its title on a card. The item is set by the list holder;
 * ItemGameAdBindingImpl binds it.
 */
public abstract class ItemGameAdBinding extends ViewDataBinding {
    // Read by CatalogAdapter before inflating, which makes sure the class is loaded.
    public static final int classInit = 0;

    public final CardView cardView;
    public final ImageView logoImage;
    public final TextView titleText;
    public GameAdItemViewModel item;

    public ItemGameAdBinding(View view, CardView cardView, ImageView logoImage, TextView titleText) {
        super(null, view, 0);
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.titleText = titleText;
    }
}
