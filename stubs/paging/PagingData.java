// Stand-in for androidx.paging PagingData: one generation of a paged list, handed to the adapter to show.
package paging;

public final class PagingData {
    public final PageGeneration generation;

    public PagingData(PageGeneration generation) {
        this.generation = generation;
    }
}
