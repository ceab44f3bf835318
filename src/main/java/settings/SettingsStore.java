package settings;

import com.lanletec.core.data.model.BaseInfo;

/**
 * Holds the one API client of the process, made on first use from BaseInfo's base URL, so
 * BaseInfo must be initialised before the first view model is built.
 */
public final class SettingsStore {

    private static volatile Settings settings;

    public static Settings get() {
        if (settings == null) {
            synchronized (SettingsStore.class) {
                if (settings == null) {
                    settings = new Settings(BaseInfo.getInstance2().getBaseUrl());
                }
            }
        }
        return settings;
    }
}
