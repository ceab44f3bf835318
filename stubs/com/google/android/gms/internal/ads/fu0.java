// Stand-in for the Google Mobile Ads SDK internal class of that name: the SDK string-concatenation helper.
package com.google.android.gms.internal.ads;

public final class fu0 {
    public static String i(String first, String second, String third) {
        return first + second + third;
    }
}
