// Stand-in for Glide: RequestBuilder<Bitmap> under its obfuscated name and members.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import target.LoadTarget;

public class l_2 extends RequestBuilder<Bitmap> {

    public l_2(Glide glide, RequestManager requestManager, Context context) {
        super(glide, requestManager, Bitmap.class, context);
    }

    /** load(model). */
    public l_2 A(Object model) {
        return (l_2) load(model);
    }

    /** into(imageView). */
    public void w(ImageView view) {
        into(view);
    }

    /** into(target, options): the decoded bitmap, or the failure, goes to the target on the main thread. */
    public void x(LoadTarget target, l_2 options) {
        start(target::onResourceReady, null, () -> target.onLoadFailed(null));
    }
}
