/*
 * Holds the paint screen's views and the view model bound to them, so binding code can reach each
 * view without looking it up again. Every view field is final and set once in the constructor; the
 * view model is the only mutable field. Dirty tracking and rebinding are left to the subclass.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.weldedor.photoview.ColourImageView;

import paint.PaintActivityViewModel;

/**
 * Base of the paint screen: the colouring view, the tool cards, the diamond counter, the palette
 * list and the banner container. Its five observed slots are the view model's flags that
 * PaintBinding registers.
 */
public abstract class PaintBindingBase extends ViewDataBinding {
    public final FrameLayout adsContainer;
    public final MaterialCardView backCard;
    public final ColourImageView colourImageView;
    public final AppCompatTextView diamondText;
    public final MaterialCardView doneCard;
    public final View line;
    public final MaterialCardView paletteCard;
    public final MaterialCardView pickColorCard;
    public final ConstraintLayout rewardedDiamond;
    public final ImageView rewardedDiamondImage;
    public final ConstraintLayout rootLayout;
    public final RecyclerView rvPalettes;
    public final MaterialCardView saveCard;
    public final MaterialCardView undoCard;
    /**
     * Stays null until it is assigned, so binding code must handle a missing view model.
     */
    public PaintActivityViewModel viewModel;

    /**
     * Parameters come in a different order from the field declarations, with saveCard third and
     * rootLayout near the end. A caller must match this signature by position, because swapping
     * two cards of the same type still compiles.
     */
    public PaintBindingBase(View root, FrameLayout adsContainer, MaterialCardView backCard, MaterialCardView saveCard, ColourImageView colourImageView, MaterialCardView paletteCard, MaterialCardView pickColorCard, MaterialCardView doneCard, ImageView rewardedDiamondImage, MaterialCardView undoCard, View line, ConstraintLayout rewardedDiamond, AppCompatTextView diamondText, ConstraintLayout rootLayout, RecyclerView rvPalettes) {
        // The 5 sizes ViewDataBinding's table of observed-field slots, indexes 0 to 4, and every
        // registration must stay within that range.
        super(null, root, 5);
        this.adsContainer = adsContainer;
        this.backCard = backCard;
        this.saveCard = saveCard;
        this.colourImageView = colourImageView;
        this.paletteCard = paletteCard;
        this.pickColorCard = pickColorCard;
        this.doneCard = doneCard;
        this.rewardedDiamondImage = rewardedDiamondImage;
        this.undoCard = undoCard;
        this.line = line;
        this.rewardedDiamond = rewardedDiamond;
        this.diamondText = diamondText;
        this.rootLayout = rootLayout;
        this.rvPalettes = rvPalettes;
    }
}
