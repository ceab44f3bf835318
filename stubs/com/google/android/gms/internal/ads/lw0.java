// Stand-in for the Google Mobile Ads SDK internal class of that name: an empty immutable list.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.List;

public final class lw0 {
    public static final List N = Collections.emptyList();
}
