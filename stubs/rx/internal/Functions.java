// Stand-in for RxJava Functions: EMPTY_RUNNABLE.
package rx.internal;

public final class Functions {
    public static final Runnable EMPTY_RUNNABLE = () -> {
    };
}
