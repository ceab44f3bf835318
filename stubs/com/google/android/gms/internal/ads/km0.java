// Stand-in for the Google Mobile Ads SDK internal class of that name: a Dagger factory over two providers.
package com.google.android.gms.internal.ads;

public final class km0 implements uc1 {
    public km0(uc1 first, uc1 second, Object third) {
    }
}
