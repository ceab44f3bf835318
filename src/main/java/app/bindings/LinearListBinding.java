/*
 * Abstract binding that holds a root LinearLayout and its RecyclerView and has no model variable.
 * Passing 0 to the super constructor means it watches no observable fields.
 */
package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LinearListBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;

    public LinearListBinding(View view, LinearLayout rootLayout, RecyclerView recyclerView) {
        super(null, view, 0);
        this.rootLayout = rootLayout;

        this.recyclerView = recyclerView;

    }

}
