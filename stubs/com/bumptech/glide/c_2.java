// Stand-in for an R8-merged helper class filed under Glide's package: an image-URL binding adapter,
// DrawableCompat.wrap and RxJava's Exceptions.throwIfFatal.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class c_2 {

    /** The image-URL binding adapter: loads url into the view; a null url leaves the view as it is. */
    public static void setImageUrl(ImageView view, String url) {
        if (url != null) {
            Glide.with(view.getContext()).asBitmap().load(url).into(view);
        }
    }

    /** DrawableCompat.wrap: on current Android the drawable tints itself, so it is returned as is. */
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    /** Exceptions.throwIfFatal: errors the VM cannot recover from are rethrown, others are left to the caller. */
    public static void throwIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
