/*
 * Abstract base for a catalog list inside a swipe-refresh layout, holding the root, recycler and
 * refresh views plus the app.catalog2 view model. One observable slot is reserved, and
 * FragmentCatalogBinding registers the loading flag there.
 */
package app.bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.catalog2.CatalogViewModel;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public CatalogViewModel viewModel;

    public RecyclerRefreshBinding(View view, RelativeLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(null, view, 1);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
