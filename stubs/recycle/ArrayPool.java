// Stand-in for Glide's ArrayPool.
package recycle;

public interface ArrayPool {
    Object get(int size, Class arrayClass);
}
