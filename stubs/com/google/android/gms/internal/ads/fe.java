// Stand-in for the Google Mobile Ads SDK internal class of that name: flag setup of the SDK; there are no flags to load here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class fe {
    public static final Object g9 = "gad:init:init_on_bg_thread";

    public static void a(Context context) {
    }
}
