// Stand-in for the Google Mobile Ads SDK internal class of that name: the ads settings read by a request builder.
package com.google.android.gms.internal.ads;

public final class vr {
    public Object J;
}
