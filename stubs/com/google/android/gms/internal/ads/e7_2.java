// Stand-in for the Google Mobile Ads SDK internal class of that name: a signals message with empty values.
package com.google.android.gms.internal.ads;

public final class e7_2 {
    public String deviceId = "";
    public int status;
    public boolean optOut;
    public String appSetId = "";

    public String t0() {
        return deviceId;
    }

    public int h0() {
        return status;
    }

    public boolean e0() {
        return optOut;
    }

    public String u0() {
        return appSetId;
    }
}
