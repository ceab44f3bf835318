// Stand-in for AndroidX DrawableCompat.setTint: tints a drawable through the framework.
package tint;

import android.graphics.drawable.Drawable;

public final class DrawableTinting {
    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
