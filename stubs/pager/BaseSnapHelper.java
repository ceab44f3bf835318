// Stand-in for AndroidX SnapHelper: settles a RecyclerView on one item when scrolling stops.
package pager;

import androidx.recyclerview.widget.RecyclerView;

import recycler.PageSnapper;

public abstract class BaseSnapHelper extends PageSnapper {
    public BaseSnapHelper(int kind) {
        super(kind);
    }

    /** attachToRecyclerView. */
    public final void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
