// Stand-in for Glide's SourceGenerator: the state a load callback reads and sets.
package engine;

import model.LoadData;

public final class SourceGenerator {
    public LoadData loadData;
    public FetcherReadyCallback callback;
    public CacheKey originalKey;
    public Helper helper;
    public Object dataToCache;

    /** Glide's DecodeHelper, of which the callback reads only the cache strategy. */
    public static final class Helper {
        public DiskCacheStrategy diskCacheStrategy;
    }
}
