/*
 * Adds a size count to the SimpleCollection contract.
 */
package app.collection;

public interface SizedCollection extends SimpleCollection {
    int size();
}
