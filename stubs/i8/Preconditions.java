// Stand-in for Dagger: Preconditions.checkNotNullFromProvides.
package i8;

public final class Preconditions {
    /**
     * Returns void, unlike Dagger, which returns the checked value.
     */
    public static void checkNotNullFromProvides(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
