// Stand-in for the Google Mobile Ads SDK internal class of that name: network state for the ads signals.
package com.google.android.gms.internal.ads;

public final class i8_2 {
    public Object networkType;

    public Object a_3() {
        return networkType;
    }
}
