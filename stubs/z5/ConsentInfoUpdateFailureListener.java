// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateFailureListener: told that a consent update failed.
package z5;

public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(Object formError);
}
