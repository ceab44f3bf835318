package app.services;

import t7.FirebaseApp;

/**
 * Holds fixed instances that the providers in this package read.
 */
public final class ServiceContainer {
    public final FirebaseApp app;

    public final x8.d_2 store;

    public final w8.c_2 reporter;

    public final w8.c_2 tracker;

    public ServiceContainer(FirebaseApp app, x8.d_2 store, w8.c_2 reporter, w8.c_2 tracker) {
        this.app = app;
        this.store = store;
        this.reporter = reporter;
        this.tracker = tracker;
    }
}
