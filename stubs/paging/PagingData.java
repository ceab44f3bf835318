// Stand-in for androidx.paging PagingData: one generation of a paged list, handed to the adapter to show.
package paging;

public final class PagingData {
    public final PageFetcherSnapshot generation;

    public PagingData(PageFetcherSnapshot generation) {
        this.generation = generation;
    }
}
