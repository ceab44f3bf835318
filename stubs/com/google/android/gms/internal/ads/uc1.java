// Stand-in for the Google Mobile Ads SDK internal class of that name: Dagger Provider: only its type is named.
package com.google.android.gms.internal.ads;

public interface uc1 {
}
