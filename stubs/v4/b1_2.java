// Stand-in for the Mobile Ads SDK's remote settings manager: takes the init callback, the adapter creator
// and the request configuration; the stand-in has no remote side, so it only keeps them.
package v4;

import android.os.RemoteException;

public final class b1_2 {
    public h2_2 initCallback;
    public Object adapterCreator;
    public u2_2 requestConfiguration;

    public void l2(h2_2 callback) throws RemoteException {
        this.initCallback = callback;
    }

    public void S1(Object adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void C3(u2_2 configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }
}
