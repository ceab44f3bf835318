// Stand-in for the Google Mobile Ads SDK internal class of that name: a Dagger factory over seven providers.
package com.google.android.gms.internal.ads;

public final class nx implements uc1 {
    public nx(uc1 a, uc1 b, pc1 c, uc1 d, uc1 e, t80 f, qv g, int kind) {
    }

    public nx(pc1 a, uc1 b, uc1 c, uc1 d, uc1 e, qv f, uc1 g, int kind) {
    }
}
