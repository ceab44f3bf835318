// Stand-in for AndroidX Core: Preconditions.checkArgument.
package base;

public final class Assertions {
    private Assertions() {
    }

    public static void check(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
