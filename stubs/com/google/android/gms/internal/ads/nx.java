// Stand-in for the Google Mobile Ads SDK internal class of that name: a Dagger factory over seven providers.
package com.google.android.gms.internal.ads;

public final class nx implements uc1 {
    public final Object[] providers;
    public final int kind;

    public nx(uc1 a, uc1 b, pc1 c, uc1 d, uc1 e, t80 f, qv g, int kind) {
        this.providers = new Object[]{a, b, c, d, e, f, g};
        this.kind = kind;
    }

    public nx(pc1 a, uc1 b, uc1 c, uc1 d, uc1 e, qv f, uc1 g, int kind) {
        this.providers = new Object[]{a, b, c, d, e, f, g};
        this.kind = kind;
    }
}
