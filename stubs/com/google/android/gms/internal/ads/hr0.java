// Stand-in for the Google Mobile Ads SDK internal class of that name: the SDK version flags a signal collector reads.
package com.google.android.gms.internal.ads;

public final class hr0 {
    public String a = "";
    public boolean b;
    public String c = "";
}
