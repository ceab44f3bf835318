// Stand-in for androidx.paging Logger as named by the pull-to-refresh code: debug logs on Android's log.
package support;

import logging.PagingLogger;

public final class Toolkit {
    public static boolean isLoggable(int level) {
        return PagingLogger.isLoggable(level);
    }

    public static void log(int level, String message) {
        PagingLogger.log(level, message);
    }
}
