/*
 * Binds one page and its list view model to a card with a diamond price, a new badge and a
 * picture, and handles taps on it. The price text is hidden once the page is unlocked, meaning it
 * costs zero diamonds or its options record a purchase. The badge shows only for new pages.
 * onClick either calls PageListFragment.openPaint for an unlocked page, or plays a click sound and
 * creates a BuyPageDialog.
 */
package app.bindings;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.model.page.PageWithOptions;

import app.callback.ClickHandler;
import app.core2.NumberFormatter;
import app.core2.SoundPlayer;
import app.pagelist.PageListFragment;
import app.pagelist.PageViewModel;
import app.reward.BuyPageDialog;
import app.ui.BaseViewModel;

public final class PageItemBinding extends PageOptionsBinding implements ClickHandler {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final MaterialCardView cardView;
    public final AppCompatTextView newBadge;
    public final com.google.android.material.datepicker.x_2 clickCallback;
    // bit 0x1: pageWithOptions, 0x2: pageViewModel, 0x4: first binding
    public long dirtyFlags = -1L;

    static {
        // Only iv_picture needs an id entry, at slot 4.
        viewIndexes.put(R.id.iv_picture, 4);
    }

    public PageItemBinding(View view) {
        // values holds the 5 views of the layout: 0 root, 1 card, 2 badge, 3 price text, 4
        // picture.
        this(view, ViewDataBinding.mapBindings(view, 5, viewIndexes));
    }

    private PageItemBinding(View view, Object[] values) {
        // The base class receives the price text (slot 3) and the picture (slot 4); the card and
        // badge are kept here.
        super(view, (AppCompatTextView) values[3], (ImageView) values[4]);
        priceText.setTag(null);
        ((ConstraintLayout) values[0]).setTag(null);
        cardView = (MaterialCardView) values[1];
        cardView.setTag(null);
        newBadge = (AppCompatTextView) values[2];
        newBadge.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickCallback = new com.google.android.material.datepicker.x_2(this, 1, 1);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        final PageWithOptions pageWithOptions = this.pageWithOptions;
        final BaseViewModel pageViewModel = this.pageViewModel;
        // Without a view model the tap is ignored. With one, pageWithOptions must already be set
        // and getView() must return a PageListFragment, since both are used without checks.
        if (pageViewModel != null) {
            PageListFragment listener = (PageListFragment) pageViewModel.getView();
            // Free pages open directly, without the click sound that priced pages play.
            if (pageWithOptions.page.numberOfDiamond == 0) {
                listener.openPaint(pageWithOptions);
                return;
            }
            SoundPlayer.getInstance(listener.requireContext()).playClick();
            PageOptions pageOptions = pageWithOptions.pageOptions;
            // A priced page that was already bought also opens directly.
            if (pageOptions != null && pageOptions.isBuy) {
                listener.openPaint(pageWithOptions);
                return;
            }
            int i = BuyPageDialog.requestCode;
            // The dialog gets the page as the serializable argument pageWithOptions and the
            // fragment as its listener, then k0 is called with the parent fragment manager.
            Bundle bundle = new Bundle();
            bundle.putSerializable("pageWithOptions", pageWithOptions);
            BuyPageDialog buyPageDialog = new BuyPageDialog();
            buyPageDialog.setArguments(bundle);
            buyPageDialog.listener = listener;
            buyPageDialog.k0(listener.getParentFragmentManager(), "lb.g");
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String formattedNumberOfDiamond = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PageWithOptions pageWithOptions = this.pageWithOptions;
        int visiblePriceContainer = 0;
        int visibleNewBadge = 0;
        boolean isNew = false;
        // Mask 5 is the pageWithOptions bit plus the first-binding bit, so a new view model alone
        // (0x2) changes nothing shown.
        if ((j & 5L) != 0L) {
            // 1 when the page is free or already bought
            int unlocked = 0;
            int numberOfDiamond = 0;
            // With no page bound, unlocked and isNew stay false and the count stays 0, so the
            // price shows formatNumber(0) and the badge is gone.
            if (pageWithOptions != null) {
                Page page = pageWithOptions.page;
                if (page.numberOfDiamond == 0) {
                    unlocked = 1;
                } else {
                    PageOptions options = pageWithOptions.pageOptions;
                    if (options != null && options.isBuy) {
                        unlocked = 1;
                    }
                }
                isNew = page.isNew;
                numberOfDiamond = page.numberOfDiamond;
            }
            if ((j & 5L) != 0L) {
                if (unlocked != 0) {
                    j |= 0x10L;
                } else {
                    j |= 0x8L;
                }
            }
            if ((j & 5L) != 0L) {
                if (isNew) {
                    j |= 0x40L;
                } else {
                    j |= 0x20L;
                }
            }
            // Example: 30 diamonds and no options give unlocked 0, so the price text is VISIBLE
            // (0) with formatNumber(30); a new page also shows the badge.
            visiblePriceContainer = unlocked != 0 ? 8 : 0;
            visibleNewBadge = isNew ? 0 : 8;
            formattedNumberOfDiamond = NumberFormatter.formatNumber(numberOfDiamond);
        }
        if ((5L & j) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, formattedNumberOfDiamond);
            priceText.setVisibility(visiblePriceContainer);
            newBadge.setVisibility(visibleNewBadge);
        }
        // Bit 0x4 is set only in the constructor, so the listener is attached once.
        if ((j & 4L) != 0L) {
            cardView.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object value) {
        return false;
    }

    @Override
    public final boolean t(int variableId, final BaseViewModel value) {
        // Id 2 carries the page and id 4 the view model; each value is cast to the matching type,
        // so a wrong type throws ClassCastException, and other ids return false.
        if (2 == variableId) {
            setPageWithOptions((PageWithOptions) (Object) value);
        } else if (4 == variableId) {
            setPageViewModel((PageViewModel) value);
        } else {
            return false;
        }
        return true;

    }

    @Override
    public final void setPageWithOptions(PageWithOptions pageWithOptions) {
        this.pageWithOptions = pageWithOptions;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setPageViewModel(PageViewModel pageViewModel) {
        this.pageViewModel = pageViewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

}
