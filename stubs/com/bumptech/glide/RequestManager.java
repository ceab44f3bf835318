// Stand-in for Glide's RequestManager: starts requests for one context.
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

    /** The Glide instance and the context, read by callers that build a RequestBuilder themselves. */
    public final Glide J;
    public final Context K;

    public RequestManager(Glide glide, Context context) {
        this.J = glide;
        this.K = context;
    }

    /** asBitmap(): a request whose result is a Bitmap. */
    public l_2 k() {
        return new l_2(J, this, K);
    }
}
