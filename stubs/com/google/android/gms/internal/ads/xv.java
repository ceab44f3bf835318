// Stand-in for the Google Mobile Ads SDK internal class of that name: the parent ads component whose providers a child component reads.
package com.google.android.gms.internal.ads;

public final class xv {
    public uc1 h0;
    public Object i0;
    public uc1 h;
    public pc1 z;
    public qv e;
    public uc1 E;
}
