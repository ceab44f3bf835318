// Stand-in for AndroidX SnapHelper: settles a RecyclerView on one item when scrolling stops.
package pager;

import recycler.LinearSnapHelper;

public abstract class SnapHelper extends LinearSnapHelper {
    public SnapHelper(int kind) {
        super(kind);
    }
}
