// Stand-in for Google UMP's OnConsentFormDismissedListener: gets the form error, or null.
package callbacks;

public interface DismissCallback {
    void onDismissed(Object formError);
}
