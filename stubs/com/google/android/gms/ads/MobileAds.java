// Stand-in for Google Mobile Ads' MobileAds: there is nothing more to set up.
package com.google.android.gms.ads;

public final class MobileAds {
    public static void a() {
    }
}
