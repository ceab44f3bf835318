// Stand-in for the Google Mobile Ads SDK internal class of that name: the view-type storage of a merged adapter.
package com.google.android.gms.internal.ads;

public final class rk0 {
    public rk0(int kind) {
    }
}
