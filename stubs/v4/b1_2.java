// Stand-in for the Mobile Ads SDK's remote settings manager: takes the init callback, the adapter creator
// and the request configuration; the stand-in has no remote side, so it ignores them.
package v4;

import android.os.RemoteException;

public final class b1_2 {
    public void l2(h2_2 callback) throws RemoteException {
    }

    public void S1(Object adapterCreator) throws RemoteException {
    }

    public void C3(u2_2 configuration) throws RemoteException {
    }
}
