// Stand-in for Google UMP: OnConsentFormLoadSuccessListener.
package consent;

public interface FormLoadListener {
    void onFormLoaded(ConsentForm form);
}
