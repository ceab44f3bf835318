// Stand-in for an ads SDK binder interface: returns a text.
package remote;

import android.os.RemoteException;

public interface RemoteTextSource {
    String getText() throws RemoteException;
}
