/*
 * Returns one of two objects from get(), chosen by the kind fixed at construction: the container's
 * app for kind 0, or the shared SessionManager instance otherwise. Each result passes through
 * checkNotNullFromProvides before it is returned.
 */
package app.services;

import com.google.firebase.perf.session.SessionManager;

import i8.Preconditions;

import t7.FirebaseApp;

/**
 * Supplies either the container's app instance or the session manager, selected by {@code kind}.
 */
public final class SessionProvider implements inject.Provider {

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
        switch (kind)
        {
            case 0:
            {
                FirebaseApp app = this.holder.app;
                Preconditions.checkNotNullFromProvides(app);
                return app;
            }
            // Any kind other than 0 lands here, so a kind of exactly 1 is not required.
            default:
            {
                SessionManager sessionManager = SessionManager.getInstance();
                Preconditions.checkNotNullFromProvides(sessionManager);
                return sessionManager;
            }
        }
    }

}
