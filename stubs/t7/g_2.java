// Stand-in for Firebase's FirebaseApp: the one default app; nothing is configured behind it.
package t7;

public final class g_2 {
    private static final g_2 DEFAULT = new g_2();

    /** getInstance. */
    public static g_2 c() {
        return DEFAULT;
    }
}
