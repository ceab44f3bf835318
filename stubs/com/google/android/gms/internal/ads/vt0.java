// Stand-in for the Google Mobile Ads SDK internal class of that name: a function from one value to another.
package com.google.android.gms.internal.ads;

public interface vt0 {
    Object a(Object value);
}
