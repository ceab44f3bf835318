package com.lanletec.core.utils;

import com.google.android.gms.internal.ads.ra_2;

/**
 * Keeps the loaded app-open ad with its load time, so an ad that is too old can be told apart.
 */
public final class AppOpenManager {
    public ra_2 appOpenAd;
    public long loadTime;
}
