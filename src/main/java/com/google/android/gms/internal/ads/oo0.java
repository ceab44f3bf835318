/*
 * Declares one object-to-object method that may throw zzdve, zzfcf or JSONException.
 */
package com.google.android.gms.internal.ads;

import org.json.JSONException;

public interface oo0 {
    public Object d_4(Object obj) throws zzdve, zzfcf, JSONException;
}
