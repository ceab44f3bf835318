// Stand-in for Material's MaterialCardView: a CardView whose edge can be drawn in a colour.
package com.google.android.material.card;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class MaterialCardView extends CardView {
    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Draws a 2dp edge in the colour. */
    public void setStrokeColor(int color) {
        card.setStroke(Math.round(2 * getResources().getDisplayMetrics().density), color);
        invalidate();
    }
}
