// Stand-in for UMP's ConsentInformation: consent is granted here, so ads may always be requested.
package z5;

public final class ConsentInformation {
    /** Loads the consent state. */
    public final n2.l_2 b = new n2.l_2();

    /** Guards d. */
    public final Object c = new Object();

    /** Whether an update request has been made. */
    public boolean d;

    public boolean canRequestAds() {
        return true;
    }
}
