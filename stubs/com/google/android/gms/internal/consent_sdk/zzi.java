// Stand-in for Google UMP's internal error: a code and a message, given out as the form error.
package com.google.android.gms.internal.consent_sdk;

public final class zzi extends Exception {
    public zzi(int code, String message) {
        super(message);
    }

    public Object a() {
        return this;
    }
}
