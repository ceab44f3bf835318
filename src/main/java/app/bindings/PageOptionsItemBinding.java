package app.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.lanletec.core.data.model.page.PageOptions;

import pages.PageOptionsListener;

/**
 * Row of one saved work: its picture on a card. The list holder loads the picture and sets the
 * item and the listener through the setters.
 */
public abstract class PageOptionsItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ImageView image;
    public PageOptions item;
    public PageOptionsListener listener;

    public PageOptionsItemBinding(View view, CardView cardView, ImageView image) {
        super(null, view, 0);
        this.cardView = cardView;
        this.image = image;
    }

    public abstract void setItem(PageOptions item);

    public abstract void setListener(PageOptionsListener listener);
}
