/*
 * Glide bitmap transformation that blurs an image with RenderScript's intrinsic blur at a fixed
 * radius, returning a blurred copy the same size as the source.
 */
package app.core2;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.security.MessageDigest;

import e3.BitmapPool;

import k3.BitmapTransformation;

public final class BlurTransformation extends BitmapTransformation {
    public final RenderScript renderScript;

    public BlurTransformation(Context context) {
        this.renderScript = RenderScript.create(context);
    }

    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is a constant string, so every instance shares one cache key.
        messageDigest.update("blur transformation".getBytes());
    }

    public final Bitmap transform(BitmapPool bitmapPool, Bitmap toTransform, int outWidth, int outHeight) {
        // Copying to a mutable ARGB_8888 bitmap leaves the source untouched and gives the
        // four-byte pixels that the U8_4 blur element works on.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);

        Allocation.MipmapControl mipmapControl = Allocation.MipmapControl.MIPMAP_FULL;
        Allocation input = Allocation.createFromBitmap(this.renderScript, blurredBitmap, mipmapControl, 128);
        Allocation typed = Allocation.createTyped(this.renderScript, input.getType());

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(this.renderScript, Element.U8_4(this.renderScript));
        script.setInput(input);
        // 25 is the largest radius ScriptIntrinsicBlur allows.
        script.setRadius(25.0f);
        script.forEach(typed);
        typed.copyTo(blurredBitmap);
        // The allocations and script are freed on each call, while the RenderScript context is
        // reused.
        input.destroy();
        typed.destroy();
        script.destroy();
        return blurredBitmap;
    }
}
