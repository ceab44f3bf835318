// Stand-in for the Mobile Ads SDK's AdLoadCallback: told when an ad has loaded or failed to load.
package q4;

public abstract class a_2 {

    /** onAdFailedToLoad(error). */
    public abstract void e(o4.k_2 adError);

    /** onAdLoaded(ad). */
    public abstract void f(Object ad);
}
