// Stand-in for the Google Mobile Ads SDK internal class of that name: Dagger InstanceFactory: a provider of one fixed value.
package com.google.android.gms.internal.ads;

public final class pc1 implements uc1 {
    private pc1(Object instance) {
    }

    public static pc1 a(Object instance) {
        return new pc1(instance);
    }
}
