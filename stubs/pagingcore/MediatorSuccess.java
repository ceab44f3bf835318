// Stand-in for androidx.paging RemoteMediator.MediatorResult.Success: the server load was stored.
package pagingcore;

public final class MediatorSuccess {
    public final boolean endOfPaginationReached;

    public MediatorSuccess(boolean endOfPaginationReached) {
        this.endOfPaginationReached = endOfPaginationReached;
    }
}
