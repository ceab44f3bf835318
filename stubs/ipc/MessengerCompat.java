// Stand-in for Play services' MessengerCompat: a binder with the compat messenger descriptor.
package ipc;

import android.os.IBinder;

public final class MessengerCompat {
    public MessengerCompat(IBinder binder) {
    }
}
