/*
 * Binds one PictureItem to a picture card and routes its clicks. Four observables on the item are
 * each registered as a local field with its own dirty bit: the favorite flag, the count label, the
 * small image URL and the busy flag. onFieldChange sets a field's bit, t sets the view-model bit,
 * and executeBindings reads and clears all bits together, then updates only the views whose mask
 * matches. onClick sends source id 1 to the item's onCardClick and id 2 to its onClick(view).
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansalor.brawltwo.R;

import app.callback.ClickHandler;
import app.core2.NumberFormatter;
import app.picture.PictureItem;
import app.ui.BaseViewModel;

/**
 * Picture card. It shows the favorite icon, a download button driven by the busy state, a count
 * label and an image, all from the PictureItem's observable fields.
 */
public final class ItemCatalogInlineBinding extends ActionCardBinding implements ClickHandler {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public final LinearLayout container;
    public final ImageButton downloadButton;
    public final AppCompatTextView viewCountText;
    /**
     * Created with this binding and id 1 for the card; the container's callback uses id 2, and
     * onClick handles exactly source ids 1 and 2.
     */
    public final com.google.android.material.datepicker.x_2 cardClickCallback;
    public final com.google.android.material.datepicker.x_2 containerClickCallback;
    // bit 0x1: favorite, 0x2: label, 0x4: image url, 0x8: busy, 0x10: viewModel, 0x20: first binding
    public long dirtyFlags = -1L;

    static {
        // Only movie_container has an id entry; index 6 is not kept.
        viewIndexes.put(R.id.movie_container, 6);
    }

    public ItemCatalogInlineBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, viewIndexes));
    }

    private ItemCatalogInlineBinding(View view, Object[] values) {
        // Indexes: 0 card root, 1 image, 2 container, 3 favorite button, 4 download button, 5 view count text.
        super(view, (ImageButton) values[3], (ImageView) values[1], (CardView) values[0]);
        favoriteButton.setTag(null);
        imageView.setTag(null);
        container = (LinearLayout) values[2];
        container.setTag(null);
        downloadButton = (ImageButton) values[4];
        downloadButton.setTag(null);
        viewCountText = (AppCompatTextView) values[5];
        viewCountText.setTag(null);
        cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        cardClickCallback = new com.google.android.material.datepicker.x_2(this, 1, 1);
        containerClickCallback = new com.google.android.material.datepicker.x_2(this, 2, 1);
        synchronized (this) {
            // Only the first-binding bit 0x20 is set, and every mask in executeBindings includes
            // it, so the first pass reads all four fields and attaches the click listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, final int sourceId) {
        switch (sourceId) {
            case 1:
                // Each case copies viewModel to a local once; a click with no item bound does
                // nothing.
                final PictureItem pictureItem = viewModel;
                if (pictureItem != null) {
                    pictureItem.onCardClick();
                }
                break;
            case 2:
                final PictureItem pictureVm = viewModel;
                if (pictureVm != null) {
                    pictureVm.onClick(view);
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String formattedCount = null;
        boolean isFavorite = false;
        int visibleCount = 0;
        int downloadVisibility = 0;
        String imageUrl = null;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        final PictureItem pictureItem = viewModel;
        // 0x3f covers all six bits; each inner mask is one field's bit plus the view-model bit
        // 0x10 and the first-binding bit 0x20, so binding a new item refreshes every field.
        if ((0x3fL & j) != 0L) {
            if ((0x31L & j) != 0L) {
                ObservableBoolean observable = pictureItem != null ? pictureItem.favoriteField : null;
                // Fields are observed as local fields 0 to 3, matching the cases in onFieldChange.
                updateRegistration(0, observable);
                isFavorite = observable != null ? observable.mValue : false;
            }
            if ((0x32L & j) != 0L) {
                ObservableInt observableInt = pictureItem != null ? pictureItem.labelField : null;
                updateRegistration(1, observableInt);
                int count = observableInt != null ? observableInt.mValue : 0;
                // A count of -1 means hidden: the label is still formatted by
                // NumberFormatter.formatCompact(-1), but viewCountText becomes GONE (8); any other
                // count leaves it VISIBLE (0).
                boolean hidden = count == -1;
                formattedCount = NumberFormatter.formatCompact(count);
                if ((0x32L & j) != 0L) {
                    if (hidden) {
                        j |= 0x200L;
                    } else {
                        j |= 0x100L;
                    }
                }
                visibleCount = hidden ? 8 : 0;
            }
            if ((0x34L & j) != 0L) {
                ObservableField observableString = pictureItem != null ? pictureItem.imageSmUrl : null;
                updateRegistration(2, observableString);
                // A missing item or field yields a null URL, which is still passed on to
                // c_2.setImageUrl below.
                imageUrl = observableString != null ? (String) observableString.mValue : null;
            }
            if ((0x38L & j) != 0L) {
                ObservableBoolean observableBoolean = pictureItem != null ? pictureItem.busyField : null;
                updateRegistration(3, observableBoolean);
                boolean isBusy = observableBoolean != null ? observableBoolean.mValue : false;
                if ((0x38L & j) != 0L) {
                    if (isBusy) {
                        j |= 0x80L;
                    } else {
                        j |= 0x40L;
                    }
                }
                // The download button is visible only while busy.
                downloadVisibility = isBusy ? 0 : 8;
            }
        }
        if ((0x31L & j) != 0L) {
            // True picks the filled heart icon; false, or a missing item, picks the outlined one.
            if (isFavorite) {
                favoriteButton.setImageResource(R.drawable.ic_round_favorite_24);
            } else {
                favoriteButton.setImageResource(R.drawable.ic_round_favorite_border_24);
            }
        }
        if ((0x34L & j) != 0L) {
            com.bumptech.glide.c_2.setImageUrl(imageView, imageUrl);
        }
        // Listeners are attached only on the first pass; no later pass carries bit 0x20, since
        // nothing sets it after the constructor.
        if ((0x20L & j) != 0L) {
            container.setOnClickListener(containerClickCallback);
            cardView.setOnClickListener(cardClickCallback);
        }
        if ((0x38L & j) != 0L) {
            downloadButton.setVisibility(downloadVisibility);
        }
        if ((0x32L & j) != 0L) {
            // formattedCount and visibleCount are computed under the same 0x32 test used here, so
            // this block never applies values that were left unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(viewCountText, formattedCount);
            viewCountText.setVisibility(visibleCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set, whether from a field change, a new item or the first
        // binding not yet run.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object value) {
        // localFieldId is the slot given to updateRegistration: 0 favorite, 1 label, 2 image URL,
        // 3 busy; each case marks the matching bit only for fieldId 0.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeLabel(fieldId);
            case 2:
                return onChangeImageUrl(fieldId);
            case 3:
                return onChangeBusy(fieldId);

        }
        // Unknown slots report no change.
        return false;
    }

    @Override
    public final boolean t(int variableId, final BaseViewModel value) {
        if (4 == variableId) {
            // Any value for id 4 is cast to PictureItem and throws ClassCastException if it is not
            // one; other ids return false.
            this.viewModel = (PictureItem) (Object) value;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks the count-label bit 0x2, which reformats and re-shows viewCountText.
     */
    public final boolean onChangeLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x4 so the next executeBindings reloads the image from the current imageSmUrl;
     * other field ids are ignored.
     */
    public final boolean onChangeImageUrl(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x8 so the download button's visibility is recomputed from busyField; other field
     * ids are ignored.
     */
    public final boolean onChangeBusy(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
