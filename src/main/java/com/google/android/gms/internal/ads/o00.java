/*
 * Turns a bn0 into an x4.j_2 built from the stored context, copying bn0's B and C (as text) along
 * with one value each from the held vr and ln0.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class o00 implements vt0 {
    public final vr b;
    public final Context a;
    public final ln0 c;

    public o00(Context context, vr options, ln0 config) {
        this.a = context;
        this.b = options;
        this.c = config;
    }

    @Override
    public final Object a(Object param) {
        // Any other argument type throws ClassCastException.
        bn0 bn0Var = (bn0) param;
        x4.j_2 requestFactory = new x4.j_2(a);

        requestFactory.c = bn0Var.B;
        requestFactory.f = bn0Var.C.toString();
        requestFactory.e = b.J;
        requestFactory.d = c.f;

        return requestFactory;
    }
}
