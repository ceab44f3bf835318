package app.pagelist;

import com.lanletec.core.data.model.page.PageWithOptions;

/**
 * The screen that a page tile's click opens pages from; PageItemBinding reaches it through its
 * view model's view.
 */
public interface PageScreenBase {
    void openPaint(PageWithOptions pageWithOptions);
}
