// Stand-in for the Google Mobile Ads SDK internal class of that name: a static provider; only its type is named.
package com.google.android.gms.internal.ads;

public final class t80 {
}
