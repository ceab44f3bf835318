/*
 * Receives interstitial load results and keeps the current ad in the shared AdSessionHolder field:
 * a failure clears it, and a loaded ad is stored and given a content callback built from this
 * object.
 */
package app.core2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.oj;

import ads.AdSessionHolder;

import callbacks.AdRequestCallback;

import v4.i0_2;
import v4.r_2;

import x4.g0_2;

public final class InterstitialLoadCallback extends q4.AdLoadCallback {
    public final Context context;
    public final String adUnitId;

    public InterstitialLoadCallback(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(o4.LoadAdError adError) {
        AdSessionHolder.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        y4.InterstitialAd interstitialAd = AdSessionHolder.interstitialAd = (y4.InterstitialAd) obj;
        AdRequestCallback contentCallback = new AdRequestCallback(2, this);
        oj ojVar = (oj) interstitialAd;
        try {
            // The callback is attached only when the ad's remote callback object c is present; a
            // RemoteException is logged rather than thrown, leaving the stored ad in place.
            i0_2 remoteAdCallback = ojVar.c;
            if (remoteAdCallback != null) {
                remoteAdCallback.v3(new r_2(contentCallback));
            }
        } catch (RemoteException e) {
            g0_2.l("#007 Could not call remote method.", e);
        }
    }
}
