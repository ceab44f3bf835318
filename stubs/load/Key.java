// Stand-in for Glide's Key: writes itself into a cache-key digest.
package load;

import java.security.MessageDigest;

public interface Key {
    void updateDiskCacheKey(MessageDigest digest);
}
