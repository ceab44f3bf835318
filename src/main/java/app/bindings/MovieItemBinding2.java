package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Binds one PictureItem to a card: favorite icon, poster, view count and download button, with
 * clicks forwarded to the model.
 */
public final class MovieItemBinding2 extends FavoriteCardBinding implements ClickHandler {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags;

    public final ImageButton downloadButton;

    public final LinearLayout movieContainer;

    public final AppCompatTextView viewCountText;

    public final x_2 onContainerClick;

    public final x_2 onCardClick;

    static {
        // Only movie_container has an id entry; indices 0 to 5 are read without one.
        idToIndex.put(R.id.movie_container, 6);
    }

    public MovieItemBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, idToIndex));
    }

    private MovieItemBinding2(View view, Object[] objects) {
        super(view, (ImageButton) objects[3], (ImageView) objects[1], (CardView) objects[0]);
        dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[6];
        this.favoriteButton.setTag(null);
        this.posterImage.setTag(null);
        LinearLayout linearLayout = (LinearLayout) objects[2];
        this.movieContainer = linearLayout;
        linearLayout.setTag(null);
        ImageButton imageButton = (ImageButton) objects[4];
        this.downloadButton = imageButton;
        imageButton.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objects[5];
        this.viewCountText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.cardView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The 2 and 1 are the ids onClick switches on: 2 calls onContainerClick and 1 calls
        // onCardClick.
        this.onContainerClick = new x_2(this, 2, 1);
        this.onCardClick = new x_2(this, 1, 1);
        synchronized (this) {
            // Bit 32 is the first-bind bit. It makes every view update, and it is the only path
            // that installs the click listeners.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        boolean z = false;
        // Both branches do nothing while mViewModel is null.
        if (i != 1) {
            if (i == 2) {
                PictureItem pictureItem = this.mViewModel;
                if (pictureItem != null) {
                    z = true;
                }
                if (z) {
                    pictureItem.onClick(view);
                }
            }
        } else {
            PictureItem pictureItem2 = this.mViewModel;
            if (pictureItem2 != null) {
                z = true;
            }
            if (z) {
                pictureItem2.bind();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PictureItem pictureItem = this.mViewModel;
        int i;
        String str;
        int i2;
        boolean z;
        String str2;
        // Bits 0-3 mark the observed fields, bit 4 the view model and bit 5 the first bind.
        if ((j & 63) != 0) {
            // 49 = 32|16|1, so favoriteField is re-read on first bind, on a new model, or when it
            // changes.
            if ((j & 49) != 0) {
                ObservableBoolean favoriteField = pictureItem != null ? pictureItem.favoriteField : null;
                updateRegistration(0, favoriteField);
                if (favoriteField != null) {
                    z = favoriteField.mValue;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            // 50 = 32|16|2 applies the same pattern to labelField.
            long countFlags = j & 50;
            if (countFlags != 0) {
                ObservableInt labelField = pictureItem != null ? pictureItem.labelField : null;
                updateRegistration(1, labelField);
                int count;
                if (labelField != null) {
                    count = labelField.mValue;
                } else {
                    count = 0;
                }
                str2 = NumberFormatter.formatCompact(count);
                // A count of -1 hides the view-count text (View.GONE is 8). Any other value shows
                // it, including 0.
                boolean hidden = count == -1;
                if (countFlags != 0) {
                    j |= hidden ? 512 : 256;
                }
                if (hidden) {
                    i = 8;
                } else {
                    i = 0;
                }
            } else {
                str2 = null;
                i = 0;
            }
            if ((j & 52) != 0) {
                ObservableField imageSmUrl = pictureItem != null ? pictureItem.imageSmUrl : null;
                updateRegistration(2, imageSmUrl);
                if (imageSmUrl != null) {
                    str = (String) imageSmUrl.mValue;
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            long busyFlags = j & 56;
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
                    j |= busy ? 128 : 64;
                }
                // The download button shows only while busyField is true; false or a missing model
                // hides it.
                if (!busy) {
                    i2 = 8;
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
        } else {
            str2 = null;
            str = null;
            i2 = 0;
            i = 0;
            z = false;
        }
        // Each view is written only when its mask matches, so an unchanged field leaves its view
        // untouched.
        if ((j & 49) != 0) {
            ImageView imageView = this.favoriteButton;
            if (z) {
                imageView.setImageResource(R.drawable.ic_round_favorite_24);
            } else {
                imageView.setImageResource(R.drawable.ic_round_favorite_border_24);
            }
        }
        if ((j & 52) != 0) {
            c_2.setImageUrl(this.posterImage, str);
        }
        // Listeners are set once, on first bind. A later view-model swap does not reinstall them,
        // and clicks read mViewModel when they happen.
        if ((32 & j) != 0) {
            this.movieContainer.setOnClickListener(this.onContainerClick);
            this.cardView.setOnClickListener(this.onCardClick);
        }
        if ((j & 56) != 0) {
            this.downloadButton.setVisibility(i2);
        }
        if ((j & 50) != 0) {
            TextViewBindingAdapter.setText(this.viewCountText, str2);
            this.viewCountText.setVisibility(i);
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
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    ObservableBoolean busyField = (ObservableBoolean) obj;
                    return onChangeViewModelDownload(i2);
                }
                ObservableField imageField = (ObservableField) obj;
                return onChangeViewModelTitle(i2);
            }
            ObservableInt countField = (ObservableInt) obj;
            // Slot 1 sets value 2, the bit d() uses to re-read labelField, whatever this method's
            // name says.
            return onChangeViewModelFavorite(i2);
        }
        ObservableBoolean favoriteField = (ObservableBoolean) obj;
        // Only change id 0 marks the field dirty; other ids return false and leave the views as
        // they are.
        if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean t(int i, BaseViewModel baseViewModel) {
        // Only variable id 4 is accepted; other ids return false and leave mViewModel unchanged.
        if (4 != i) {
            return false;
        }
        setViewModel((PictureItem) (Object) baseViewModel);
        return true;
    }

    @Override
    public final void setViewModel(PictureItem itemVm) {
        // Bit 16 makes the next d() re-read all four fields from the new model. A null model binds
        // as favorite off, count 0, no image URL and the download button hidden.
        this.mViewModel = itemVm;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public final boolean onChangeViewModelFavorite(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelTitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelDownload(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }
}
