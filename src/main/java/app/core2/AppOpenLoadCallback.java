/*
 * Receives app-open ad load results: a loaded ad and the current time in milliseconds go into the
 * manager, while a failure leaves the manager untouched.
 */
package app.core2;

import com.google.android.gms.internal.ads.ra_2;
import com.lanletec.core.utils.AppOpenManager;

import java.util.Date;

public final class AppOpenLoadCallback extends q4.AdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(o4.LoadAdError adError) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        ra_2 appOpenAd = (ra_2) obj;
        AppOpenManager appOpenManager = this.manager;
        appOpenManager.appOpenAd = appOpenAd;
        appOpenManager.loadTime = new Date().getTime();
    }
}
