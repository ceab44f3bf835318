// Stand-in for Glide's BitmapTransformation: a transformation of a decoded bitmap.
package k3;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import e3.BitmapPool;

public abstract class BitmapTransformation {

    public abstract void updateDiskCacheKey(MessageDigest messageDigest);

    public abstract Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight);
}
