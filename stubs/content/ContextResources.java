// Stand-in for AndroidX ContextCompat.getDrawable: a drawable resource in the context's theme.
package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextResources {
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
