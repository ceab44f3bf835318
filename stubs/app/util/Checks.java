// Stand-in for RxJava's error hook and Kotlin's Intrinsics checks, as the shrunk code names them.
package app.util;

import java.util.Objects;

import rx.plugins.RxPlugins;

public final class Checks {

    private Checks() {
    }

    public static void onError(Throwable error) {
        RxPlugins.onError(error);
    }

    /** checkNotNullParameter: a null argument is a caller's bug. */
    public static void requireParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Intrinsics.areEqual, as the view-model initializers compare their class with the asked one. */
    public static boolean isAssignable(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
