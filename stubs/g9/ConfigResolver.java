// Stand-in for Firebase Performance's ConfigResolver: one shared instance, no settings.
package g9;

public final class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }
}
