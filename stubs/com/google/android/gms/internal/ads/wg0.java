// Stand-in for the Google Mobile Ads SDK internal class of that name: a holder of one pending action.
package com.google.android.gms.internal.ads;

public final class wg0 {
    public wg0(Object action) {
    }
}
