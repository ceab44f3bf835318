// Stand-in for the Google Mobile Ads SDK internal class of that name: a ping callback; pings go nowhere here.
package com.google.android.gms.internal.ads;

public final class nw {
    public nw(int kind, or util) {
    }
}
