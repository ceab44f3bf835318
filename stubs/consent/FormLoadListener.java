// Stand-in for Google UMP's OnConsentFormLoadSuccessListener.
package consent;

public interface FormLoadListener {
    void onFormLoaded(ConsentForm form);
}
