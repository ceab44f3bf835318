// Stand-in for the Google Mobile Ads SDK internal class of that name: a Dagger module; only its type is named.
package com.google.android.gms.internal.ads;

public final class ik {
}
