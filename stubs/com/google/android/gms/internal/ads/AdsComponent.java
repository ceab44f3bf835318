// Stand-in for an ads SDK component: only its constructors are called.
package com.google.android.gms.internal.ads;

public final class AdsComponent {
    public AdsComponent() {
        this(null);
    }

    public AdsComponent(Object parent) {
    }
}
