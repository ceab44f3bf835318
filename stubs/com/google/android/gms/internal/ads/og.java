// Stand-in for the Google Mobile Ads SDK internal class of that name: a media item live configuration; only its constructor is called.
package com.google.android.gms.internal.ads;

public final class og {
}
