/*
 * Abstract base for bindings whose layout has a root, a list and a swipe-refresh container; it
 * keeps those views plus an untyped view model that subclasses cast and assign.
 */
package app.bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MultiViewBaseBinding extends ViewDataBinding {
    public final View recyclerView;
    public final View rootLayout;
    public final View swipeRefresh;

    public Object viewModel;

    public MultiViewBaseBinding(View view, int localFieldCount, View rootLayout, View recyclerView, View swipeRefresh) {
        super(null, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
