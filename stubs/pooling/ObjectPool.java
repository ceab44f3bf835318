// Stand-in for AndroidX Core's Pools.SimplePool: nothing is ever taken from it here, so it keeps nothing.
package pooling;

public final class ObjectPool {
    public ObjectPool(int maxPoolSize, int kind) {
    }
}
