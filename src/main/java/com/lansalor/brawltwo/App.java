package com.lansalor.brawltwo;

import android.app.Application;
import android.provider.Settings;

import com.lanletec.core.data.model.BaseInfo;

/**
 * Hands the settings in res/values/settings.xml to BaseInfo before any screen reads them.
 */
public class App extends Application {
    // BaseInfo keeps one instance for the class loader's life, while a host may create the
    // Application more than once in it (Robolectric does for every test), so only the first sets it.
    private static boolean infoSet;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (App.class) {
            if (infoSet) {
                return;
            }
            infoSet = true;
        }
        BaseInfo.initialize2(
                getString(R.string.base_url),
                getString(R.string.package_name),
                getString(R.string.game_name),
                getString(R.string.database_name),
                getString(R.string.admob_banner_home),
                getString(R.string.admob_banner_paint),
                getString(R.string.admob_interstitial),
                getString(R.string.admob_rewarded),
                getString(R.string.admob_rewarded_timer),
                getString(R.string.admob_app_open),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }
}
