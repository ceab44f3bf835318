// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateFailureListener.
package z5;

public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(Object formError);
}
