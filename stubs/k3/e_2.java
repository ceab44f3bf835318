// Stand-in for Glide's BitmapTransformation: a transformation of a decoded bitmap.
package k3;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import e3.d_2;

public abstract class e_2 {

    /** updateDiskCacheKey(digest). */
    public abstract void a(MessageDigest messageDigest);

    /** transform(pool, toTransform, outWidth, outHeight). */
    public abstract Bitmap c(d_2 bitmapPool, Bitmap toTransform, int outWidth, int outHeight);
}
