package app.services;

import i8.n0_2;

/**
 * Supplies either the container's store or its tracker, selected by {@code kind}.
 */
public final class StoreProvider implements ic.a_2 {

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
        // Kind 0 returns the store; every other kind returns the tracker, never the reporter.
        switch (kind)
        {
            case 0:
            {
                x8.d_2 datastore = this.holder.store;
                n0_2.d(datastore);
                return datastore;
            }
            default:
            {
                w8.c_2 firebase = this.holder.tracker;
                n0_2.d(firebase);
                return firebase;
            }
        }
    }

}
