// Stand-in for Firebase Analytics: events are taken and recorded nowhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void a(Bundle params, String name) {
    }

    /** The readable name some callers use for a(params, name). */
    public void logEvent(Bundle params, String name) {
        a(params, name);
    }
}
