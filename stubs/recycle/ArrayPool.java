// Stand-in for Glide's ArrayPool: hands out an array of at least a size.
package recycle;

public interface ArrayPool {
    Object get(int size, Class arrayClass);
}
