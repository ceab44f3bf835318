/*
 * Binds one picture-pager page to an item model with two observables, the picture path and the
 * favorite flag. Setting the model, or a change in either observable, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then reads those bits, loads the picture through Glide with
 * or without a blur, shows or hides the lock overlay, and on the first pass attaches the container
 * click listener. onFieldChange maps observable slot 0 to bit 1 and slot 1 to bit 2.
 */
package app.bindings;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.lansalor.brawltwo.R;

import app.core2.BlurTransformation;
import app.detail.ItemBinding;
import app.ui.BaseViewModel;
import callback.ClickHandler;

/**
 * Page of the picture pager. It loads the picture, blurred when the favorite flag is true, and
 * shows the lock overlay only for favorites.
 */
public final class ItemImageDetailBinding extends ImageItemBinding implements ClickHandler {
    /**
     * Tells mapBindings to put the view with this id into slot 3 of the returned array, after the
     * three views the constructor takes from slots 0 to 2.
     */
    public static final SparseIntArray idToStateMap = new SparseIntArray();

    static {
        idToStateMap.put(R.id.movie_container, 3);
    }

    /**
     * Bit 1 means the picture path changed, 2 the favorite flag changed, 4 a new model and 8 the
     * first pass; executeBindings tests masks 15 and 14 over these.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout containerLayout;
    public final LinearLayout lockOverlay;
    public final com.google.android.material.datepicker.x_2 containerClick;

    public ItemImageDetailBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, idToStateMap));
    }

    private ItemImageDetailBinding(View root, Object[] values) {
        super(root, (ImageView) values[1]);
        this.imageView.setTag(null);
        this.containerLayout = (RelativeLayout) values[0];
        this.containerLayout.setTag(null);
        this.lockOverlay = (LinearLayout) values[2];
        this.lockOverlay.setTag(null);
        root.setTag(R.id.dataBinding, this);
        containerClick = new com.google.android.material.datepicker.x_2(this, 1, 1);
        synchronized (this) {
            // If no model is set before this first pass runs, it loads no picture but hides the
            // lock overlay, because 8 & 14 is nonzero and the favorite flag reads as false.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // Clicks on the container need no handling of their own.
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change arriving during the pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemBinding viewModel1 = viewModel;
        int lockOverlayVisibility = 0;
        String modelPicture = null;
        boolean itemGet;
        if ((dirtyFlags & 15L) != 0L) {
            ObservableField viewModelPicturePath;
            ObservableBoolean viewModelItemFavorite;
            if (viewModel1 != null) {
                viewModelPicturePath = viewModel1.observablePicture;
                viewModelItemFavorite = viewModel1.observableFavorite;
            } else {
                viewModelItemFavorite = null;
                viewModelPicturePath = null;
            }
            // Slot 0 follows the picture field and slot 1 the favorite flag; onFieldChange turns
            // notifications from them into bits 1 and 2.
            updateRegistration(0, viewModelPicturePath);
            updateRegistration(1, viewModelItemFavorite);
            if (viewModelPicturePath != null) {
                modelPicture = (String) viewModelPicturePath.mValue;
            }
            if (viewModelItemFavorite != null) {
                itemGet = viewModelItemFavorite.mValue;
            } else {
                itemGet = false;
            }
            if ((dirtyFlags & 14L) != 0L) {
                dirtyFlags |= itemGet ? 32L : 16L;
            }
            if ((dirtyFlags & 14L) != 0L && !itemGet) {
                // A non-favorite item hides the lock overlay. A favorite keeps the default VISIBLE.
                lockOverlayVisibility = View.GONE;
            }
        } else {
            itemGet = false;
        }
        // A favorite change also lands here, so toggling it reloads the same picture, blurred when
        // the flag is true and plain otherwise; a null path loads nothing and leaves the image
        // view as it was.
        if ((15L & dirtyFlags) != 0L) {
            ImageView imageView = this.imageView;
            if (modelPicture != null) {
                Context context = imageView.getContext();
                if (itemGet) {
                    RequestManager requestManager = Glide.with(context);
                    new RequestBuilder<Drawable>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                            .load(modelPicture)
                            .transform(new BlurTransformation(context), true)
                            .centerCrop()
                            .into(imageView);
                } else {
                    RequestManager requestManager = Glide.with(context);
                    new RequestBuilder<Drawable>(requestManager.glide, requestManager, Drawable.class, requestManager.context)
                            .load(modelPicture)
                            .centerCrop()
                            .into(imageView);
                }
            }
        }
        if ((8L & dirtyFlags) != 0L) {
            this.containerLayout.setOnClickListener(containerClick);
        }
        if ((14L & dirtyFlags) != 0L) {
            // Mask 14 leaves out bit 1, so a picture-only change keeps the overlay's current
            // visibility.
            this.lockOverlay.setVisibility(lockOverlayVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // fieldId 0 is the observable's own value change; other ids are ignored and report no
        // change.
        switch (localFieldId) {
            case 0: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1:
                return onChangeViewModelItemFavorite(fieldId);
            default:
                return false;
        }
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((ItemBinding) (Object) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ItemBinding viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // Bit 4 lies in both masks, so the next pass re-reads both observables and moves both
        // registrations to the new model.
        notifyPropertyChanged(4);
        requestRebind();
    }

    public final boolean onChangeViewModelItemFavorite(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
}
