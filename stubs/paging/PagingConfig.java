// Stand-in for androidx.paging PagingConfig: page size, how close to the end the next page is fetched, first load size.
package paging;

public final class PagingConfig {
    public final int pageSize;
    public final int prefetchDistance;
    public final int initialLoadSize;

    public PagingConfig(int pageSize) {
        this.pageSize = pageSize;
        this.prefetchDistance = pageSize;
        this.initialLoadSize = pageSize * 3;
    }
}
