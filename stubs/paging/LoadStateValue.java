// Stand-in for androidx.paging LoadState: the state of one kind of load (refresh, prepend or append).
package paging;

public abstract class LoadStateValue {
    public final boolean endOfPaginationReached;

    protected LoadStateValue(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
