/*
 * Base for the category row binding. It keeps the item list and title views found in the layout,
 * plus the current item, which the subclass sets and then reads when rebinding or handling a tap.
 */
package app.bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog2.CategoryItem;

public abstract class CategoryListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final RecyclerView itemList;

    public final TextView titleText;

    public CategoryItem mViewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public CategoryListBinding(View view, RecyclerView recyclerView, TextView textView) {
        // The 2 matches the slots 0 and 1 that CategoryItemBinding passes to updateRegistration().
        super(null, view, 2);
        this.itemList = recyclerView;
        this.titleText = textView;
    }
}
