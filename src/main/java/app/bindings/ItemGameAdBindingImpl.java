/*
 * Binds a card whose root is the CardView and whose two children come from idToIndex. The
 * constructor tags the root, creates one click listener and marks the first bind with bit 8.
 * executeBindings attaches that listener on the first pass. It reads the item's application for
 * the text and logo whenever bit 4 or 8 is set. Clicks go through onClick to the item, if one is
 * set.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.google.android.material.datepicker.x_2;
import com.lanletec.core.data.model.Application;
import com.lansalor.brawltwo.R;

import gamead.GameAdItemViewModel;

/**
 * Binds a promoted app row: the title and logo of the item's application, and a click on the
 * card handed to the item.
 */
public final class ItemGameAdBindingImpl extends ItemGameAdBinding implements callback.ClickHandler {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bits: 4 the item was replaced (the list holder sets it directly), 8 the first bind.
     */
    public long dirtyFlags = -1L;
    public final x_2 cardClickListener;

    static {
        idToIndex.put(R.id.iv_logo, 1);
        idToIndex.put(R.id.tv_name, 2);
    }

    public ItemGameAdBindingImpl(View view) {
        // Array size 3: the card root at 0, the logo at 1, the title at 2.
        this(view, ViewDataBinding.mapBindings(view, 3, idToIndex));
    }

    private ItemGameAdBindingImpl(View view, Object[] bindings) {
        super(view, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]);
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        cardClickListener = new x_2(this, 1, 1);
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The sourceId is ignored; with no item set, a click does nothing.
        GameAdItemViewModel item = this.item;
        if (item != null) {
            item.onClick(view);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GameAdItemViewModel item = this.item;
        if ((dirtyFlags & 8L) != 0L) {
            cardView.setOnClickListener(cardClickListener);
        }
        // 12 is bits 4 and 8. On the first pass the flags are 8, and 8 & 12 = 8, so the title and
        // logo are read from whatever item is set at that moment.
        if ((dirtyFlags & 12L) != 0L) {
            // A null item or application sends null to both the title and the logo.
            Application application = item != null ? item.application : null;
            titleText.setText(application != null ? application.getTitle() : null);
            com.bumptech.glide.c_2.setImageUrl(logoImage, application != null ? application.getLogo() : null);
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
        // The item is not a view model; the list holder assigns it directly.
        return false;
    }
}
