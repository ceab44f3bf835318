// Stand-in for the Google Mobile Ads SDK internal class of that name: the ads ping utility; there is no ads server, so pings are dropped.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public final class or {
    public static void j(Context context, String version, Bundle params, nw callback) {
    }
}
