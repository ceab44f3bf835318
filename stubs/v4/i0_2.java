// Stand-in for the Mobile Ads SDK's remote interstitial interface: takes the full-screen content callback.
package v4;

import android.os.RemoteException;

public interface i0_2 {

    /** setFullScreenContentCallback(callback). */
    void v3(r_2 callback) throws RemoteException;
}
