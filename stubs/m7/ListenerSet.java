// Stand-in for Play Core's listener registry of the update manager: the install-state listeners registered now.
package m7;

import java.util.ArrayList;

public final class ListenerSet {
    public final ArrayList<InstallStateListener> listeners = new ArrayList<>();

    public synchronized void add(InstallStateListener listener) {
        listeners.add(listener);
    }

    /** Unregisters a listener. */
    public synchronized void c(InstallStateListener listener) {
        listeners.remove(listener);
    }
}
