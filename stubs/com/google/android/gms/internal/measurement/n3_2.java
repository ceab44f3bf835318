// Stand-in for RxJava: Functions.EMPTY_RUNNABLE, under a measurement name.
package com.google.android.gms.internal.measurement;

public final class n3_2 {
    public static final Runnable U = () -> {
    };
}
