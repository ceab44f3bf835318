// Stand-in for the Google Mobile Ads SDK internal class of that name: a Dagger factory over one provider.
package com.google.android.gms.internal.ads;

public final class ij0 implements uc1 {
    public ij0(uc1 provider, int kind) {
    }
}
