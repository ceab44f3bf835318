// Stand-in for RecyclerView's ConcatAdapterController.WrapperAndLocalPosition: a wrapper and a position in it.
package lookup;

import recycler.NestedAdapterWrapper;

public final class PositionLookup {
    public boolean inUse;
    public NestedAdapterWrapper wrapper;
    public int localPosition;
}
