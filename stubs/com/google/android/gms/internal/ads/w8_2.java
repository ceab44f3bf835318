// Stand-in for the Google Mobile Ads SDK internal class of that name: visibility timing of an ad view.
package com.google.android.gms.internal.ads;

public final class w8_2 {
    public long a;
    public long b;
    public long c;
    public boolean d;
}
