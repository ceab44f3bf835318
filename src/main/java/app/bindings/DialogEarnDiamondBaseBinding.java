package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the earn-diamond dialog: close button, watch-ad button, error text and message text. It
 * has 0 local observables, so no field change triggers a rebind.
 */
abstract public class DialogEarnDiamondBaseBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final AppCompatTextView watchAdButton;
    public final TextView errorText;
    public final TextView messageText;

    public DialogEarnDiamondBaseBinding(View root, ImageView closeButton, AppCompatTextView watchAdButton, TextView errorText, TextView messageText) {
        super(null, root, 0);
        this.closeButton = closeButton;
        this.watchAdButton = watchAdButton;
        this.errorText = errorText;
        this.messageText = messageText;
    }
}
