/*
 * Base binding for a page row. It holds the row's image and price text plus two variables, the
 * page view model and the page with its options, which subclasses set through the two abstract
 * setters.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.pagelist.PageViewModel;

import com.lanletec.core.data.model.page.PageWithOptions;

public abstract class PageOptionsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final ImageView pageImage;

    public final AppCompatTextView priceText;

    public PageViewModel pageViewModel;

    public PageWithOptions pageWithOptions;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PageOptionsBinding(View view, AppCompatTextView priceText, ImageView imageView) {
        // 0 observable slots, so no field changes of either variable are watched.
        super(null, view, 0);
        this.priceText = priceText;
        this.pageImage = imageView;
    }

    public abstract void setPageViewModel(PageViewModel pageViewModel);

    public abstract void setPageWithOptions(PageWithOptions pageWithOptions);
}
