// Stand-in for Glide's Key as the source generator holds it.
package engine;

public interface CacheKey {
}
