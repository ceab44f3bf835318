// Stand-in for AndroidX's Pools.Pool: hands out reusable objects and takes them back.
package pools;

public interface Pool {
    Object acquire();

    boolean release(Object item);
}
