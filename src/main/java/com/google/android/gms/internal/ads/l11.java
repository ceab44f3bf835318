/*
 * Wraps raw key bytes as an AES SecretKeySpec for AES-GCM, and refuses to build when rb.a_2.k(2)
 * is false.
 */
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class l11 {
    public final SecretKeySpec a;

    public static final t5.AlgorithmFipsCompatibility b = new t5.AlgorithmFipsCompatibility(2);

    public l11(byte[] keyValue) throws GeneralSecurityException {
        if (!rb.a_2.k(2)) {
            throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        }
        // The key length goes to s61.a before the spec is built.
        s61.a(keyValue.length);
        a = new SecretKeySpec(keyValue, "AES");
    }
}
