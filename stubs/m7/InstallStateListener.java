// Stand-in for Play Core's InstallStateUpdatedListener: told how a flexible update's download goes.
package m7;

public interface InstallStateListener {
    /** status: an install status, e.g. UpdateInfo.DOWNLOADED. */
    void onStateUpdate(int status);
}
