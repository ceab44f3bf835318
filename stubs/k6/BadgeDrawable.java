// Stand-in for Material's BadgeDrawable: a filled circle in the badge colour with its number in white.
package k6;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class BadgeDrawable extends Drawable {
    public final BadgeState state = new BadgeState();
    public final TextDrawableHelper textDrawableHelper = new TextDrawableHelper();
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label = "";

    public BadgeDrawable(Context context, Object savedState) {
        background.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    /** Takes the number into the text drawn. */
    public void onNumberUpdated() {
        int number = state.currentState.number;
        // Shows the whole number; Material cuts a number longer than its maximum character count
        // down to a form such as 999+.
        label = number < 0 ? "" : String.valueOf(number);
        // Material sets the width dirty and redraws here; this stub clears the flag and does not
        // call invalidateSelf.
        textDrawableHelper.textWidthDirty = false;
    }

    /** Places the text for the current bounds. */
    public void updateCenterAndBounds() {
        Rect bounds = getBounds();
        text.setTextSize(Math.max(1, bounds.height() * 0.8f));
    }

    /** Takes the background colour. */
    public void onBackgroundColorUpdated() {
        Integer color = state.currentState.backgroundColor;
        background.setColor(color != null ? color : Color.RED);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateCenterAndBounds();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float radius = Math.min(bounds.width(), bounds.height()) / 2f;
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, background);
        if (!label.isEmpty()) {
            float y = bounds.exactCenterY() - (text.descent() + text.ascent()) / 2f;
            canvas.drawText(label, bounds.exactCenterX(), y, text);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        text.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Tints only the circle; Material's BadgeDrawable leaves this method empty.
        background.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
