// Stand-in for Tink's FIPS check: FIPS-only mode is never on here, so every algorithm may be used.
package rb;

public final class a_2 {
    public static boolean k(int kind) {
        return true;
    }
}
