// Stand-in for the Google Mobile Ads SDK internal class of that name: a media item clipping properties.
package com.google.android.gms.internal.ads;

public final class jb_2 {
    public jb_2(int kind) {
    }
}
