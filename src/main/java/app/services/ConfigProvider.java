package app.services;

import com.google.firebase.perf.config.RemoteConfigManager;

import i8.n0_2;

/**
 * Supplies one of the configuration singletons, selected by {@code kind}.
 */
public final class ConfigProvider implements ic.a_2 {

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
        // Kind 0 gives the g9.a_2 instance; every other value, not only 1, falls through to the
        // remote config manager.
        switch (kind)
        {
            case 0:
            {
                g9.a_2 config = g9.a_2.e();
                n0_2.d(config);
                return config;
            }
            default:
            {
                RemoteConfigManager config = RemoteConfigManager.getInstance();
                n0_2.d(config);
                return config;
            }
        }
    }

}
