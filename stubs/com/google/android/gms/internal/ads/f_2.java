// Stand-in for the Google Mobile Ads SDK internal class of that name: touch counters of an ad view.
package com.google.android.gms.internal.ads;

public final class f_2 {
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
}
