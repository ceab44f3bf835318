/*
 * Abstract data-binding base that keeps a layout's button in a final field; passing 0 to the
 * superclass registers no observable fields.
 */
package app.bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public final Button button;

    public ButtonBaseBinding(View view, Button button) {
        super(null, view, 0);
        this.button = button;
    }
}
