// Stand-in for the Google Mobile Ads SDK internal class of that name: a media item empty metadata.
package com.google.android.gms.internal.ads;

public final class ro {
    public static final ro y = new ro();
}
