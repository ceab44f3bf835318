// Stand-in for the Google Mobile Ads SDK internal class of that name: a media item builder part selected by kind.
package com.google.android.gms.internal.ads;

public final class e_2 {
    public e_2(int kind) {
    }
}
