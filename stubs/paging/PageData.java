// Stand-in for androidx.paging PagingData: one generation of a paged list, handed to the adapter to show.
package paging;

public final class PageData {
    public final PageGeneration generation;

    public PageData(PageGeneration generation) {
        this.generation = generation;
    }
}
