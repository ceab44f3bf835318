// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateSuccessListener.
package z5;

public interface ConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
