// Stand-in for androidx.paging LoadState.Loading: a load is running.
package paging;

public final class LoadingState extends LoadStateValue {
    public LoadingState() {
        super(false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LoadingState;
    }

    @Override
    public int hashCode() {
        return 2;
    }

    @Override
    public String toString() {
        // androidx prints Loading(endOfPaginationReached=false) instead.
        return "Loading";
    }
}
