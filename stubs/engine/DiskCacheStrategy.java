// Stand-in for Glide's DiskCacheStrategy: decides whether fetched data goes to the disk cache.
package engine;

public abstract class DiskCacheStrategy {
    public abstract boolean isDataCacheable(Object dataSource);
}
