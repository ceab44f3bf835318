/*
 * Binds a color card to a palette entry model: the hexagon view carries the entry's position as
 * its tag, and a card click dispatches through the model's click listener. The position observable
 * is registered in slot 0 and marks bit 1, setModel marks bit 2 and the first pass bit 4.
 * executeBindings re-reads the position for any of them and attaches the click listener only on
 * bit 4.
 */
package app.bindings;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lansalor.brawltwo.R;
import com.lanletec.core.ui.paint.PaintActivity;

import app.action.ActionModel;
import app.core2.SoundPlayer;
import app.ui.BaseViewModel;
import callback.ClickHandler;
import colors.ClickCallback;
import colors.ColorClickListener;
import colors.ColorSelectListener;
import palette.ViewModelHolder;
import picker.ColorPalette;
import picker.ColorPaletteAdapter;

/**
 * Card for one palette entry. A click applies that entry's color, and the hexagon is tagged with
 * the entry's position.
 */
public final class PaintColorCardBinding extends CardBinding implements ClickHandler {
    public long dirtyFlags = -1L;
    public final com.google.android.material.datepicker.x_2 clickListener;

    public PaintColorCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 2, null));
    }

    private PaintColorCardBinding(View root, Object[] values) {
        // values[0] is the card and values[1] the hexagon view, from a two-slot array.
        super(root, (CardView) values[0], (View) values[1]);
        cardView.setTag(null);
        hexagon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        clickListener = new com.google.android.material.datepicker.x_2(this, 1, 1);
        synchronized (this) {
            // Only bit 4 is set here. The first pass therefore attaches the click listener, and
            // with no model yet the hexagon is tagged with position 0.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // With no model or no listener a click does nothing.
        ViewModelHolder model = this.model;
        if (model != null) {
            ColorClickListener listener = model.clickListener;
            if (listener != null) {
                // The position is read from the observable at click time, so the click uses
                // whatever position the model holds then, even before the hexagon tag has been
                // refreshed.
                int position = model.position.mValue;
                ActionModel action = (ActionModel) listener;
                Object target = action.target;
                // Kind 22 expects the target to be a palette whose adapter's listener is the
                // painting activity; any other kind treats the target as a callback and forwards
                // the clicked view to it.
                switch (action.kind) {
                    case 22: {
                        // The palette picks the color for the painting screen
                        ColorSelectListener selectListener =
                                (ColorSelectListener) ((ColorPaletteAdapter) ((ColorPalette) target).adapter).listener;
                        int color = model.palette.getColor(position);
                        PaintActivity activity = (PaintActivity) selectListener;
                        SoundPlayer.getInstance(activity.getApplicationContext()).playClick();
                        // The color view is set first and the card stroke then reads the color
                        // back from it, so the stroke shows whatever the view holds after
                        // setColor.
                        activity.binding.colourImageView.setColor(color);
                        PaintBindingBase binding = activity.binding;
                        binding.pickColorCard.setStrokeColor(binding.colourImageView.getColor());
                        break;
                    }
                    default: {
                        ClickCallback callback = (ClickCallback) target;
                        callback.onClick(view);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ViewModelHolder model = this.model;
        int modelPosition = 0;
        // Mask 7 covers bits 1, 2 and 4, so a position change, a new model and the first pass all
        // re-tag the hexagon.
        long positionDirty = 7L & dirtyFlags;
        if (positionDirty != 0L) {
            ObservableInt position;
            if (model != null) {
                position = model.position;
            } else {
                position = null;
            }
            updateRegistration(0, position);
            if (position != null) {
                modelPosition = position.mValue;
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            cardView.setOnClickListener(clickListener);
        }
        if (positionDirty != 0L) {
            // Example: a model whose position holds 5 leaves Integer 5 as the hexagon's tag;
            // without a model the tag is 0.
            hexagon.setTag(Integer.valueOf(modelPosition));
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
        boolean changed = false;
        // Only slot 0, the position, is registered, so other slots report no change.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setModel((ViewModelHolder) (Object) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(ViewModelHolder model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
