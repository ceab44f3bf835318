// Stand-in for Firebase's FirebaseApp: the one default app; nothing is configured behind it.
package t7;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public static FirebaseApp getInstance() {
        return DEFAULT;
    }
}
