// Stand-in for Firebase Performance's RemoteConfigManager: there is no remote config, so fetch outcomes are dropped.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public static void a(RemoteConfigManager manager, Boolean activated) {
    }

    public static void b(RemoteConfigManager manager, Exception failure) {
    }
}
