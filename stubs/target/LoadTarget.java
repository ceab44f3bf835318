// Stand-in for Glide's CustomTarget<Bitmap>: receives a loaded bitmap on the main thread.
package target;

import android.graphics.drawable.Drawable;

public abstract class LoadTarget {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadCleared(Drawable placeholder);
}
