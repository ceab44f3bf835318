package app.services;

import t7.g_2;

/**
 * Holds fixed instances that the providers in this package read.
 */
public final class ServiceContainer {
    public final g_2 app;

    public final x8.d_2 store;

    public final w8.c_2 reporter;

    public final w8.c_2 tracker;

    public ServiceContainer(g_2 app, x8.d_2 store, w8.c_2 reporter, w8.c_2 tracker) {
        this.app = app;
        this.store = store;
        this.reporter = reporter;
        this.tracker = tracker;
    }
}
