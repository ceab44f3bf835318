// Stand-in for androidx.paging PagingDataPresenter as the pull-to-refresh code sees it: its receiver and items.
package paging;

public abstract class PagePresenter {
    /** The receiver of the generation on show; null until the first data arrives. */
    public PageReceiver receiver;

    /** The item at the index; also tells the loader how far the user has scrolled. */
    public abstract Object get(int index);
}
