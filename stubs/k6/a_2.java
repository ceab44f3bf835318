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

public final class a_2 extends Drawable {
    public final c_2 N = new c_2();
    public final TextDrawableHelper L = new TextDrawableHelper();
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label = "";

    public a_2(Context context, Object savedState) {
        background.setColor(Color.RED);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
    }

    /** Takes the number into the text drawn. */
    public void h() {
        int number = N.b.S;
        label = number < 0 ? "" : String.valueOf(number);
        L.d = false;
    }

    /** Places the text for the current bounds. */
    public void j() {
        Rect bounds = getBounds();
        text.setTextSize(Math.max(1, bounds.height() * 0.8f));
    }

    /** Takes the background colour. */
    public void g() {
        Integer color = N.b.K;
        background.setColor(color != null ? color : Color.RED);
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        j();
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
        background.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
