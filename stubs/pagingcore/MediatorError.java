// Stand-in for androidx.paging RemoteMediator.MediatorResult.Error: the server load failed.
package pagingcore;

public final class MediatorError {
    public final Throwable throwable;

    public MediatorError(Throwable throwable) {
        this.throwable = throwable;
    }
}
