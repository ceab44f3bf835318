// Stand-in for the Google Mobile Ads SDK internal class of that name: an ads helper; only its type is named.
package com.google.android.gms.internal.ads;

public final class j0_2 {
}
