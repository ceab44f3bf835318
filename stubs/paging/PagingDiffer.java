// Stand-in for androidx.paging AsyncPagingDataDiffer as the row holders see it: its presenter and the get-item flag.
package paging;

public abstract class PagingDiffer {
    /** Set while a row holder reads an item, as the library does around getItem. */
    public boolean inGetItem;
    public final PagePresenter presenter;

    protected PagingDiffer(PagePresenter presenter) {
        this.presenter = presenter;
    }
}
