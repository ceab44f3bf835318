// Stand-in for Firebase Messaging: one instance per app, with the executor token requests run on.
package com.google.firebase.messaging;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

import t7.FirebaseApp;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public final Executor f = AsyncTask.SERIAL_EXECUTOR;

    private FirebaseMessaging(FirebaseApp app) {
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging(app);
        }
        return instance;
    }
}
