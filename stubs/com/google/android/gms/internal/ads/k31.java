// Stand-in for the Google Mobile Ads SDK internal class of that name: a holder of a static provider.
package com.google.android.gms.internal.ads;

public final class k31 {
    public static final t80 e = new t80();
}
