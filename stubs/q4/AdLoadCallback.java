// Stand-in for the Mobile Ads SDK's AdLoadCallback: told when an ad has loaded or failed to load.
package q4;

public abstract class AdLoadCallback {

    public abstract void onAdFailedToLoad(o4.LoadAdError adError);

    public abstract void onAdLoaded(Object ad);
}
