// Stand-in for the Google Mobile Ads SDK internal class of that name: an internal failure of the ads SDK.
package com.google.android.gms.internal.ads;

public final class zzdve extends Exception {
}
