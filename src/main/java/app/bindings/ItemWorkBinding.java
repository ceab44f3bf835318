package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.google.android.material.datepicker.x_2;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.page.PageOptions;

import pages.PageOptionsListener;

/**
 * Binds a saved work row: a click on the card hands the work to the listener.
 */
public final class ItemWorkBinding extends PageOptionsItemBinding implements callback.ClickHandler {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bits: 1 the item was replaced, 2 the listener was replaced, 4 the first bind.
     */
    public long dirtyFlags = -1L;
    public final x_2 cardClickListener;

    static {
        idToIndex.put(R.id.image, 1);
    }

    public ItemWorkBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 2, idToIndex));
    }

    private ItemWorkBinding(View view, Object[] bindings) {
        super(view, (CardView) bindings[0], (ImageView) bindings[1]);
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        cardClickListener = new x_2(this, 1, 1);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setItem(PageOptions item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setListener(PageOptionsListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The item and listener are read at click time, so a recycled row opens what it shows.
        PageOptionsListener listener = this.listener;
        PageOptions item = this.item;
        if (listener != null && item != null) {
            listener.onPageOptionsClick(item);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((dirtyFlags & 4L) != 0L) {
            cardView.setOnClickListener(cardClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean t(final int variableId, final BaseViewModel value) {
        // The item and listener are not view models; the list holder uses the typed setters.
        return false;
    }
}
