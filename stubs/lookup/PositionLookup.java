// Stand-in for RecyclerView's ConcatAdapterController.WrapperAndLocalPosition: a wrapper and a position in it.
package lookup;

import recycler.AdapterWrapper;

public final class PositionLookup {
    public boolean inUse;
    public AdapterWrapper wrapper;
    public int localPosition;
}
