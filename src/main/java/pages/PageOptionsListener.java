package pages;

import com.lanletec.core.data.model.page.PageOptions;

/**
 * Hears a tap on a saved work in the works list.
 */
public interface PageOptionsListener {
    void onPageOptionsClick(PageOptions pageOptions);
}
