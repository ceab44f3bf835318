// Stand-in for AndroidX's Pools.Pool.
package pools;

public interface Pool {
    Object acquire();

    boolean release(Object item);
}
