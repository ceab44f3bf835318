// Stand-in for androidx.paging LoadState.Error: the last load failed with this error.
package paging;

public final class ErrorState extends LoadStateValue {
    public final Throwable error;

    public ErrorState(Throwable error) {
        super(false);
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorState && ((ErrorState) other).error == error;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(error);
    }

    @Override
    public String toString() {
        // androidx prints Error(endOfPaginationReached=false, error=…) instead.
        return "Error(" + error + ")";
    }
}
