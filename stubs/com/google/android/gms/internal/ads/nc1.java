// Stand-in for the Google Mobile Ads SDK internal class of that name: Dagger DoubleCheck.provider; providers here hand out nothing, so the provider is kept as it is.
package com.google.android.gms.internal.ads;

public final class nc1 {
    public static uc1 c(Object provider) {
        return (uc1) provider;
    }
}
