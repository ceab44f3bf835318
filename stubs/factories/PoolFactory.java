// Stand-in for Glide's FactoryPools.Factory: makes a new pooled object when the pool is empty.
package factories;

import cache.DigestContainer;

public final class PoolFactory {
    public PoolFactory(int kind, Object owner) {
    }

    public Object create() {
        // Kind 14 is the key generator's pool of digests.
        return new DigestContainer();
    }
}
