// Stand-in for the Google Mobile Ads SDK internal class of that name: a source of the default signals message.
package com.google.android.gms.internal.ads;

public class nr0 {
    public e7_2 a() {
        return new e7_2();
    }
}
