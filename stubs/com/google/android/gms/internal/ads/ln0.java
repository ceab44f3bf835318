// Stand-in for the Google Mobile Ads SDK internal class of that name: the ads configuration read by a request builder.
package com.google.android.gms.internal.ads;

public final class ln0 {
    public Object f;
}
