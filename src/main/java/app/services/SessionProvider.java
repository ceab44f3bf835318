package app.services;

import com.google.firebase.perf.session.SessionManager;

import i8.n0_2;

import t7.FirebaseApp;

/**
 * Supplies either the container's app instance or the session manager, selected by {@code kind}.
 */
public final class SessionProvider implements ic.a_2 {

    public final ServiceContainer holder;

    public final int kind;

    public SessionProvider(ServiceContainer holder, int kind)
    {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get()
    {
        // Only kind 0 reads the container; any other kind returns the session manager singleton
        // and ignores the holder.
        switch (kind)
        {
            case 0:
            {
                FirebaseApp app = this.holder.app;
                n0_2.d(app);
                return app;
            }
            default:
            {
                SessionManager sessionManager = SessionManager.getInstance();
                n0_2.d(sessionManager);
                return sessionManager;
            }
        }
    }

}
