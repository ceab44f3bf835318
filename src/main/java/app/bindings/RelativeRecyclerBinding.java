/*
 * Abstract base holding a RelativeLayout root and a RecyclerView for subclasses, with no
 * observable slots and no bound variables.
 */
package app.bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeRecyclerBinding extends ViewDataBinding {

    public final RelativeLayout root;
    public final RecyclerView recyclerView;

    public RelativeRecyclerBinding(View view, RelativeLayout root, RecyclerView recyclerView) {
        super(null, view, 0);
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
