// Stand-in for AndroidX Core's Pools.SimplePool: keeps up to a fixed number of released objects.
package pooling;

import java.util.ArrayDeque;

public final class ObjectPool {
    private final int maxPoolSize;
    public final int kind;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public ObjectPool(int maxPoolSize, int kind) {
        this.maxPoolSize = maxPoolSize;
        this.kind = kind;
    }

    public Object acquire() {
        return pool.poll();
    }

    public boolean release(Object instance) {
        if (pool.size() >= maxPoolSize) {
            return false;
        }
        pool.push(instance);
        return true;
    }
}
