// Stand-in for the Google Mobile Ads SDK internal class of that name: an ad request parameters.
package com.google.android.gms.internal.ads;

public final class bn0 {
    public Object B;
    public Object C;
}
