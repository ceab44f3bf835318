package main;

import android.util.Log;

/**
 * Told when the ads SDK is set up. The ads are loaded right after initialisation is started, so
 * there is nothing left to do but note it.
 */
public final class AdsInitListener implements v4.OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(Object status) {
        Log.d("MainActivity", "Mobile ads initialised");
    }
}
