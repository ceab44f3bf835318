/*
 * Abstract base for a list screen binding: it holds the recycler view and the page model, and
 * reserves one observable slot for subclasses to register.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pages.list.PageViewModel;

abstract public class ListBinding extends ViewDataBinding {
    public PageViewModel adapterModel;
    public final RecyclerView recyclerView;

    public ListBinding(View root, RecyclerView recyclerView) {
        super(null, root, 1);
        this.recyclerView = recyclerView;
    }
}
