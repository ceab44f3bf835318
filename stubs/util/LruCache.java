// Stand-in for Glide's LruCache: drops the least recently used entry past its size.
package util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each entry counts as one and evicts with no callback, unlike Glide, whose getSize and
 * onItemEvicted can be overridden.
 */
public final class LruCache {
    private final long maxSize;
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > maxSize;
        }
    };

    public LruCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
