/*
 * Abstract binding for a card item that holds its CardView, a hexagon view and a ViewModelHolder.
 * Subclasses supply setModel. VIEW_TYPE is fixed at 0 in the static block, and the super call
 * reserves one observable-field slot.
 */
package app.bindings;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import palette.ViewModelHolder;

public abstract class CardBinding extends ViewDataBinding {
    public static final int VIEW_TYPE;
    public ViewModelHolder model;
    public final CardView cardView;
    public final View hexagon;

    static {
        VIEW_TYPE = 0;
    }

    public CardBinding(View view, CardView cardView, View hexagon) {
        super(null, view, 1);
        this.cardView = cardView;

        this.hexagon = hexagon;

    }

    public abstract void setModel(ViewModelHolder model);

}
