// Stand-in for Firebase Analytics' measurement host: holds the logger.
package analytics;

public final class AppLogging {
    public final DebugLogger logger = new DebugLogger();

    /** The logger must exist before it is used. */
    public static void checkInitialized(DebugLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
