package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Row base with icon, title, subtitle and value views. It has 0 local observables, so no field
 * change triggers a rebind.
 */
abstract public class ItemInfoBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final AppCompatTextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    public ItemInfoBinding(View root, ImageView iconView, AppCompatTextView titleText, TextView subtitleText, TextView valueText) {
        super(null, root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
