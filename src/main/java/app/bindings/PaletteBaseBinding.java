/*
 * Abstract base that holds the four views of a palette row (container, name text, shadow and
 * recycler) for its subclasses; it registers no observables, passing 0 to ViewDataBinding.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaletteBaseBinding extends ViewDataBinding {

    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    public final LinearLayout container;
    public final TextView nameText;
    public final View shadow;
    public final RecyclerView recyclerView;

    public PaletteBaseBinding(View view, LinearLayout container, RecyclerView recyclerView, View shadow, TextView nameText) {
        super(null, view, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.shadow = shadow;
        this.nameText = nameText;
    }
}
