/*
 * Immutable holder for the app instance, installations store and two providers, which
 * SessionProvider and StoreProvider read by field when asked for them.
 */
package app.services;

import t7.FirebaseApp;

public final class ServiceContainer {
    public final FirebaseApp app;

    public final x8.FirebaseInstallationsApi store;

    public final w8.Provider reporter;

    public final w8.Provider tracker;

    public ServiceContainer(FirebaseApp app, x8.FirebaseInstallationsApi store, w8.Provider reporter, w8.Provider tracker) {
        this.app = app;
        this.store = store;
        this.reporter = reporter;
        this.tracker = tracker;
    }
}
