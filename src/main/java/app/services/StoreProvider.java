/*
 * Hands out the container's installations store for kind 0 and its tracker provider for every
 * other kind, reading the field at each get() call rather than caching it.
 */
package app.services;

import i8.Preconditions;

/**
 * Supplies either the container's store or its tracker, selected by {@code kind}.
 */
public final class StoreProvider implements inject.Provider {

    public final ServiceContainer holder;

    public final int kind;

    public StoreProvider(ServiceContainer holder, int kind)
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
                x8.FirebaseInstallationsApi datastore = this.holder.store;
                Preconditions.checkNotNullFromProvides(datastore);
                return datastore;
            }
            default:
            {
                // The container's reporter field is never returned from here; only tracker is.
                w8.Provider firebase = this.holder.tracker;
                Preconditions.checkNotNullFromProvides(firebase);
                return firebase;
            }
        }
    }

}
