package app.services;

import com.google.firebase.perf.config.RemoteConfigManager;

import i8.Preconditions;

/**
 * Supplies one of the configuration singletons, selected by {@code kind}.
 */
public final class ConfigProvider implements inject.Provider {

    public final ServiceContainer holder;

    public final int kind;

    public ConfigProvider(ServiceContainer holder, int kind)
    {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object get()
    {
        // Kind 0 gives the g9.ConfigResolver instance; every other value, not only 1, falls through to the
        // remote config manager.
        switch (kind)
        {
            case 0:
            {
                g9.ConfigResolver config = g9.ConfigResolver.getInstance();
                Preconditions.checkNotNullFromProvides(config);
                return config;
            }
            default:
            {
                RemoteConfigManager config = RemoteConfigManager.getInstance();
                Preconditions.checkNotNullFromProvides(config);
                return config;
            }
        }
    }

}
