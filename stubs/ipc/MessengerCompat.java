// Stand-in for Play services' MessengerCompat: a binder with the compat messenger descriptor.
package ipc;

import android.os.IBinder;

public final class MessengerCompat {
    public final IBinder binder;

    public MessengerCompat(IBinder binder) {
        this.binder = binder;
    }
}
