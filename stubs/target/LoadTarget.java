// Stand-in for Glide's CustomTarget<Bitmap>: receives a loaded bitmap, or the failure, on the main thread.
package target;

import android.graphics.drawable.Drawable;

public abstract class LoadTarget {
    public abstract void onResourceReady(Object resource);

    /** No error drawable is set here, so it is always null. */
    public void onLoadFailed(Drawable errorDrawable) {
    }

    public abstract void onLoadCleared(Drawable placeholder);
}
