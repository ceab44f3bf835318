// Stand-in for AndroidX CardView: a FrameLayout on a rounded white card background.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /** The card's background shape, which the colour and stroke setters change. */
    protected final GradientDrawable card = new GradientDrawable();

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        card.setColor(Color.WHITE);
        card.setCornerRadius(4 * context.getResources().getDisplayMetrics().density);
        // A background given in the layout is kept.
        if (getBackground() == null) {
            setBackground(card);
        }
    }

    public void setCardBackgroundColor(int color) {
        card.setColor(color);
        setBackground(card);
    }
}
