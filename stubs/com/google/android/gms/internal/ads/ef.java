// Stand-in for the Google Mobile Ads SDK internal class of that name: feature flags of the SDK; every flag is off here, so the SDK starts on the calling thread.
package com.google.android.gms.internal.ads;

public final class ef {
    public static final ef a = new ef();
    public static final ef b = new ef();

    public final Boolean value = Boolean.FALSE;

    public Object m() {
        return value;
    }
}
