// Stand-in for androidx.paging LoadState.NotLoading: idle, possibly with nothing more to load.
package paging;

public final class NotLoadingState extends LoadStateValue {
    public NotLoadingState(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NotLoadingState
                && ((NotLoadingState) other).endOfPaginationReached == endOfPaginationReached;
    }

    @Override
    public int hashCode() {
        return endOfPaginationReached ? 1 : 0;
    }

    @Override
    public String toString() {
        return "NotLoading(endOfPaginationReached=" + endOfPaginationReached + ")";
    }
}
