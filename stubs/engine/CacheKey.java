// Stand-in for Glide: Key as the source generator holds it.
package engine;

public interface CacheKey {
}
