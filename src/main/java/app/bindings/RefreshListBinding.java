/*
 * Holds the views shared by a pull-to-refresh list screen: a root RelativeLayout, a RecyclerView
 * and a SwipeRefreshLayout. It also holds a RecentListViewModel field that subclasses read. The
 * super call reserves one observable slot, which RecentListBinding uses for model.loading.
 */
package app.bindings;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import recent.RecentListViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {
    public RecentListViewModel model;
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshListBinding(View view, RelativeLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(null, view, 1);
        this.rootLayout = rootLayout;

        this.recyclerView = recyclerView;

        this.swipeRefresh = swipeRefresh;

    }

}
