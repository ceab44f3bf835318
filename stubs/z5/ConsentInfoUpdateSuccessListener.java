// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateSuccessListener: told that a consent update is done.
package z5;

public interface ConsentInfoUpdateSuccessListener {
    void onConsentInfoUpdateSuccess();
}
