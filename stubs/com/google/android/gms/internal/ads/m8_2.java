// Stand-in for the Google Mobile Ads SDK internal class of that name: the user-presence flag of the signals.
package com.google.android.gms.internal.ads;

public final class m8_2 {
    public Object a;
}
