/*
 * Holds a paged list adapter tied to one of two view models. The constructor that runs decides the
 * diff callback, the mode value and which view model the item code can read.
 */
package pages.list;

import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.model.page.PageWithOptions;

import app.ui.BaseViewModel;
import app.ui.PagedAdapter;


public final class PageAdapter extends PagedAdapter {
    // 0 for the page list, 1 for the pages of a game
    public final int mode;
    public final BaseViewModel viewModel;

    /**
     * For game pages, items are compared with the PageWithOptions callback and mode is 1.
     */
    public PageAdapter(app.pagelist.PageViewModel gamePagesViewModel) {
        super(PageWithOptions.DIFF_CALLBACK);
        this.mode = 1;
        this.viewModel = gamePagesViewModel;
    }

    /**
     * For the page list, items are compared with the PageOptions callback and mode is 0.
     */
    public PageAdapter(PageViewModel pageViewModel) {
        super(PageOptions.DIFF_CALLBACK);
        this.mode = 0;
        this.viewModel = pageViewModel;
    }
}
