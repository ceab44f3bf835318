// Stand-in for the Google Mobile Ads SDK internal class of that name: Tink AES key size check: only 128-bit and 256-bit keys pass.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class s61 {
    public static void a(int sizeInBytes) throws GeneralSecurityException {
        if (sizeInBytes != 16 && sizeInBytes != 32) {
            throw new InvalidAlgorithmParameterException(String.format(
                    "invalid key size %d; only 128-bit and 256-bit AES keys are supported", sizeInBytes * 8));
        }
    }
}
