// Stand-in for Dagger: Preconditions.checkNotNullFromProvides.
package i8;

public final class n0_2 {
    public static void d(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
