// Stand-in for the Google Mobile Ads SDK internal class of that name: the default signals of the id source.
package com.google.android.gms.internal.ads;

public final class mr0 extends nr0 {
}
