// Stand-in for the Google Mobile Ads SDK internal class of that name: ExoPlayer Util.areEqual.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class yq0 {
    public static boolean c(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
