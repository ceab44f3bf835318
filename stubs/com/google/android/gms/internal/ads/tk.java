// Stand-in for the Google Mobile Ads SDK internal class of that name: the adapter creator handed to the ads settings manager.
package com.google.android.gms.internal.ads;

public final class tk {
}
