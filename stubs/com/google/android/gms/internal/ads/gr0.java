// Stand-in for the Google Mobile Ads SDK internal class of that name: a signal source; only its type is named.
package com.google.android.gms.internal.ads;

public final class gr0 {
}
