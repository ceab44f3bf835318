// Stand-in for RxJava and Kotlin: the error hook and Intrinsics checks, as the shrunk code names them.
package app.util;

import kotlin.jvm.internal.Intrinsics;

import rx.plugins.RxJavaPlugins;

public final class Checks {

    private Checks() {
    }

    public static void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    /** checkNotNullParameter: a null argument is a caller's bug. */
    public static void requireParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual, as the view-model initializers compare their class with the asked one. */
    public static boolean isAssignable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
