/*
 * Abstract data-binding base that stores the explore button as a final field and, by passing 0 to
 * the superclass, observes no fields.
 */
package app.bindings;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ExploreButtonBaseBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public final Button exploreButton;

    public ExploreButtonBaseBinding(View view, Button button) {
        super(null, view, 0);
        this.exploreButton = button;
    }
}
