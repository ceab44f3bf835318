// Stand-in for the Google Mobile Ads SDK internal class of that name: a media item local configuration.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.List;

public final class gi {
    public gi(Uri uri, List streamKeys, rv0 subtitles) {
    }
}
