// Stand-in for the Google Mobile Ads SDK internal class of that name: an executor provider; only its type is named.
package com.google.android.gms.internal.ads;

public final class qv {
}
