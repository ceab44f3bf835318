package app.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts with a title and an icon. It has 0 local observables, so no field change
 * triggers a rebind.
 */
abstract public class TextImageBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final ImageView iconView;

    public TextImageBinding(View root, AppCompatTextView titleText, ImageView iconView) {
        super(null, root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
    }
}
