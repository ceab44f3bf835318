// Stand-in for Firebase Performance's ConfigResolver: one shared instance, no settings.
package g9;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 e() {
        return INSTANCE;
    }
}
