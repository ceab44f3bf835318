// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener: told once the SDK is set up.
package v4;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Object status);
}
