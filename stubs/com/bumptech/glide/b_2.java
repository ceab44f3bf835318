// Stand-in for Glide (obfuscated name): d(context) is Glide.with(context).
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {

    public static RequestManager d(Context context) {
        return Glide.with(context);
    }
}
