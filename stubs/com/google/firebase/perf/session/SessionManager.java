// Stand-in for Firebase Performance's SessionManager: one shared instance that tracks nothing.
package com.google.firebase.perf.session;

public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
