package app.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the buy-page dialog: buy button and close button. It has 0 local observables, so no field change
 * triggers a rebind.
 */
abstract public class TextImageBinding extends ViewDataBinding {
    public final AppCompatTextView buyButton;
    public final ImageView closeButton;

    public TextImageBinding(View root, AppCompatTextView buyButton, ImageView closeButton) {
        super(null, root, 0);
        this.buyButton = buyButton;
        this.closeButton = closeButton;
    }
}
