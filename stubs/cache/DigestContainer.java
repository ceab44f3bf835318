// Stand-in for Glide's SafeKeyGenerator.PoolableDigestContainer: one pooled SHA-256 digest.
package cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer() {
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
