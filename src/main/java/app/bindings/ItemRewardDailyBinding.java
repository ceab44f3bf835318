package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.google.android.material.datepicker.x_2;
import com.lansalor.brawltwo.R;

import home.Gift;
import home.ViewState;

/**
 * One day of the daily reward strip: the day number, a badge once the day's reward was taken,
 * and the picture marked as selected on the current day. A click on the row hands its gift and
 * the current day to the view state.
 */
public final class ItemRewardDailyBinding extends ItemRewardDailyBaseBinding implements callback.ClickHandler {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bits: 1 the gift was replaced, 2 the current day changed, 4 the view state was replaced,
     * 8 the first bind.
     */
    public long dirtyFlags = -1L;
    public final x_2 rowClickListener;

    static {
        idToIndex.put(R.id.iv_icon, 1);
        idToIndex.put(R.id.iv_picture, 2);
        idToIndex.put(R.id.iv_badge, 3);
        idToIndex.put(R.id.tv_day, 4);
        idToIndex.put(R.id.divider, 5);
    }

    public ItemRewardDailyBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, idToIndex));
    }

    private ItemRewardDailyBinding(View view, Object[] bindings) {
        super(view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (View) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        rowClickListener = new x_2(this, 1, 1);
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setItem(Gift gift) {
        this.item = gift;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public void setViewState(ViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // The fields are read at click time, so a recycled row hands on the day it shows.
        ViewState viewState = this.viewState;
        if (viewState != null) {
            viewState.onGiftClick(this.item, this.position);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Gift item = this.item;
        Integer position = this.position;
        // Without a gift there is nothing to show; the row keeps its layout defaults.
        if ((dirtyFlags & 11L) != 0L && item != null) {
            titleView.setText(String.valueOf(item.day));
            badgeView.setVisibility(item.isRewarded ? View.VISIBLE : View.GONE);
            // position carries the adapter's current day, the same for every row.
            imageView.setSelected(position != null && position.equals(item.day));
        }
        if ((dirtyFlags & 8L) != 0L) {
            mRoot.setOnClickListener(rowClickListener);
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
        // Items are set through the typed setters; a view model never reaches this row.
        return false;
    }
}
