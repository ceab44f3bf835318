// Stand-in for the Mobile Ads SDK's MobileAdsSettingManager: initialises once and tells the waiting
// listeners; there is no ad service to start, so setup finishes at once.
package v4;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public final class i2_2 {
    private static i2_2 instance;

    /** Guards b, c and e. */
    public final Object a = new Object();

    /** Initialising. */
    public boolean b;

    /** Initialised. */
    public boolean c;

    /** Guards the setup. */
    public final Object d = new Object();

    /** The listeners waiting for the end of setup. */
    public final Object e = new ArrayList<OnInitializationCompleteListener>();

    /** The remote settings manager. */
    public Object f;

    /** The request configuration. */
    public Object h = new o4.RequestConfiguration();

    public static synchronized i2_2 e() {
        if (instance == null) {
            instance = new i2_2();
        }
        return instance;
    }

    /** Makes the remote settings manager once. */
    public void c(Context context) throws RemoteException {
        if (f == null) {
            f = new b1_2();
        }
    }

    /** Tells every waiting listener that setup is over. */
    public void d() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            listeners = new ArrayList<>((ArrayList<OnInitializationCompleteListener>) e);
            ((ArrayList) e).clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(Boolean.TRUE);
        }
    }

    /** Runs the setup: nothing to start here, so it is done at once. */
    public void g(Context context) {
        synchronized (a) {
            b = false;
            c = true;
        }
        d();
    }
}
