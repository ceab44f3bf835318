/*
 * Binds one picture card from four observable fields of the current PictureItem. These drive the
 * favorite icon, the poster image, a compact view count that is hidden at -1, and a download
 * button shown only while the item is busy. Setting the item, or any change of those fields, sets
 * bits in dirtyFlags and requests a rebind; executeBindings() then touches only the views whose
 * bits are set. onClick() forwards source 1 to the item's onCardClick() and source 2 to its
 * onClick(view).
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core2.NumberFormatter;
import app.listeners.ClickHandler;
import app.picture.PictureItem;
import app.ui.BaseViewModel;

import com.bumptech.glide.c_2;
import com.google.android.material.datepicker.x_2;
import com.lansalor.brawltwo.R;

public final class PictureItemBinding extends FavoriteCardBinding implements ClickHandler {
    /**
     * Only the container is mapped by id, to slot 6. Slots 0 to 5 are the card, poster, favorite
     * container, favorite button, download button and count text, which the constructor takes by
     * position.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bit values: 1 favorite, 2 label count, 4 image URL, 8 busy, 16 item replaced, 32 first bind
     * pending.
     */
    public long dirtyFlags;

    public final ImageButton downloadButton;

    public final LinearLayout favoriteContainer;

    public final AppCompatTextView viewCountText;

    public final x_2 onContainerClick;

    public final x_2 onCardClick;

    static {
        idToIndex.put(R.id.movie_container, 6);
    }

    public PictureItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, idToIndex));
    }

    private PictureItemBinding(View view, Object[] objects) {
        super(view, (ImageButton) objects[3], (ImageView) objects[1], (CardView) objects[0]);
        dirtyFlags = -1;
        this.favoriteButton.setTag(null);
        this.posterImage.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objects[2];
        this.favoriteContainer = linearLayout;
        linearLayout.setTag(null);
        ImageButton imageButton = (ImageButton) objects[4];
        this.downloadButton = imageButton;
        imageButton.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objects[5];
        this.viewCountText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onContainerClick = new x_2(this, 2, 1);
        this.onCardClick = new x_2(this, 1, 1);
        synchronized (this) {
            // Only bit 32 is set. Every view mask below includes it, so the first rebind reads all
            // four fields and sets both click listeners.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Source ids other than 1 and 2 do nothing, and so does a tap while no item is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PictureItem pictureItem = this.mViewModel;
                if (pictureItem != null) {
                    pictureItem.onClick(view);
                }
            }
        } else {
            PictureItem pictureItem2 = this.mViewModel;
            if (pictureItem2 != null) {
                pictureItem2.onCardClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and then clearing the flags under the lock means a change arriving
            // mid-rebind sets new bits for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PictureItem pictureItem = this.mViewModel;
        int countVisibility;
        String imageUrl;
        int downloadVisibility;
        boolean favorite;
        String countText;
        // Bits 0-3 mark the observed fields, bit 4 the view model and bit 5 the first bind.
        if ((dirty & 63) != 0) {
            // 49 is bits 1, 16 and 32, so the favorite flag is re-read when it changes, when the
            // item changes, or on first bind.
            if ((dirty & 49) != 0) {
                ObservableBoolean favoriteField = pictureItem != null ? pictureItem.favoriteField : null;
                // The slot passed to updateRegistration() is the localFieldId that onFieldChange()
                // switches on, so 0 here must stay the favorite field. A null field drops the
                // watch on the old item's field.
                updateRegistration(0, favoriteField);
                if (favoriteField != null) {
                    favorite = favoriteField.mValue;
                } else {
                    favorite = false;
                }
            } else {
                favorite = false;
            }
            // 50, 52 and 56 are bits 2, 4 and 8, each combined with 16 and 32, so the count, image
            // URL and busy fields follow the same rule.
            long countFlags = dirty & 50;
            if (countFlags != 0) {
                ObservableInt labelField = pictureItem != null ? pictureItem.labelField : null;
                updateRegistration(1, labelField);
                int count;
                if (labelField != null) {
                    count = labelField.mValue;
                } else {
                    count = 0;
                }
                countText = NumberFormatter.formatCompact(count);
                // A count of -1 hides the text (8 is View.GONE), and any other value shows it (0
                // is View.VISIBLE). The text is still formatted and set when hidden.
                boolean hidden = count == -1;
                if (countFlags != 0) {
                    dirty |= hidden ? 512 : 256;
                }
                if (hidden) {
                    countVisibility = 8;
                } else {
                    countVisibility = 0;
                }
            } else {
                countText = null;
                countVisibility = 0;
            }
            if ((dirty & 52) != 0) {
                ObservableField imageSmUrl = pictureItem != null ? pictureItem.imageSmUrl : null;
                updateRegistration(2, imageSmUrl);
                if (imageSmUrl != null) {
                    imageUrl = (String) imageSmUrl.mValue;
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            long busyFlags = dirty & 56;
            if (busyFlags != 0) {
                ObservableBoolean busyField = pictureItem != null ? pictureItem.busyField : null;
                updateRegistration(3, busyField);
                boolean busy;
                if (busyField != null) {
                    busy = busyField.mValue;
                } else {
                    busy = false;
                }
                if (busyFlags != 0) {
                    dirty |= busy ? 128 : 64;
                }
                // The download button is shown only while busy: true gives 0 (visible), and false
                // or a null field gives 8 (gone).
                if (!busy) {
                    downloadVisibility = 8;
                } else {
                    downloadVisibility = 0;
                }
            } else {
                downloadVisibility = 0;
            }
        } else {
            countText = null;
            imageUrl = null;
            downloadVisibility = 0;
            countVisibility = 0;
            favorite = false;
        }
        if ((dirty & 49) != 0) {
            ImageView imageView = this.favoriteButton;
            if (favorite) {
                // A null item or null field counts as not favorite, so the border icon is shown.
                imageView.setImageResource(R.drawable.ic_round_favorite_24);
            } else {
                imageView.setImageResource(R.drawable.ic_round_favorite_border_24);
            }
        }
        if ((dirty & 52) != 0) {
            c_2.setImageUrl(this.posterImage, imageUrl);
        }
        if ((32 & dirty) != 0) {
            // The listeners are set only on the first bind; later item changes reuse them, since
            // onClick() reads mViewModel at tap time.
            this.favoriteContainer.setOnClickListener(this.onContainerClick);
            this.cardView.setOnClickListener(this.onCardClick);
        }
        if ((dirty & 56) != 0) {
            this.downloadButton.setVisibility(downloadVisibility);
        }
        if ((dirty & 50) != 0) {
            TextViewBindingAdapter.setText(this.viewCountText, countText);
            this.viewCountText.setVisibility(countVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Slots 0 to 3 match the updateRegistration() calls: 0 favorite, 1 label, 2 image URL, 3
        // busy. fieldId 0 is the whole-object change an observable raises when its value is set;
        // other field ids are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    return onChangeViewModelBusyField(fieldId);
                }
                return onChangeViewModelImageSmUrl(fieldId);
            }
            return onChangeViewModelLabelField(fieldId);
        }
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean t(int variableId, BaseViewModel baseViewModel) {
        // Only variable id 4 is taken. A non-null argument that is not a PictureItem at run time
        // throws ClassCastException in the cast.
        if (4 != variableId) {
            return false;
        }
        setViewModel((PictureItem) (Object) baseViewModel);
        return true;
    }

    @Override
    public final void setViewModel(PictureItem itemVm) {
        // Bit 16 makes the next executeBindings() re-read all four fields from the new model. A null model binds
        // as favorite off, count 0, no image URL and the download button hidden.
        this.mViewModel = itemVm;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public final boolean onChangeViewModelLabelField(int fieldId) {
        // Marks bit 2 so the next rebind re-reads the count and its visibility. The image and busy
        // handlers below follow the same rule with bits 4 and 8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelImageSmUrl(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelBusyField(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }
}
