// Stand-in for Glide's FactoryPools: a thread-safe pool that makes objects on demand.
package pooling;

import factories.PoolFactory;

import java.util.ArrayDeque;

import pools.Pool;

public final class FactoryPools {
    public static Pool threadSafe(int size, PoolFactory factory) {
        return new Pool() {
            private final ArrayDeque<Object> free = new ArrayDeque<>();

            @Override
            public synchronized Object acquire() {
                Object item = free.poll();
                return item != null ? item : factory.create();
            }

            @Override
            public synchronized boolean release(Object item) {
                // An item already in the pool is pushed again here, while Pools.SimplePool, which
                // Glide's pool uses, throws on that.
                if (free.size() >= size) {
                    return false;
                }
                free.push(item);
                return true;
            }
        };
    }
}
