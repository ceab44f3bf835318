// Stand-in for AndroidX SnapHelper: settles a RecyclerView on one item when scrolling stops.
package pager;

import androidx.recyclerview.widget.RecyclerView;

import recycler.LinearSnapHelper;

public abstract class SnapHelper extends LinearSnapHelper {
    public SnapHelper(int kind) {
        super(kind);
    }

    /** attachToRecyclerView. */
    public final void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
