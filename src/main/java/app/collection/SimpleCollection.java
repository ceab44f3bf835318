/*
 * Collection contract with contains, clear, isEmpty and poll, but no size.
 */
package app.collection;

public interface SimpleCollection {
    boolean contains(Object obj);

    void clear();

    boolean isEmpty();

    Object poll();
}
