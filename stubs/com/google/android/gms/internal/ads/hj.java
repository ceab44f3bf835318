// Stand-in for the Google Mobile Ads SDK internal class of that name: a media item request metadata.
package com.google.android.gms.internal.ads;

public final class hj {
    public static final hj a = new hj();
}
