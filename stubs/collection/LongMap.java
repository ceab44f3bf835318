// Stand-in for AndroidX LongSparseArray: a map from long keys kept in sorted arrays, whose arrays Room's generated code reads directly.
package collection;

import java.util.Arrays;

public class LongMap {

    /** The keys in ascending order; only the first count are in use. */
    public long[] keys;
    public Object[] values;
    public int count;

    /** Set when removed entries wait to be squeezed out; nothing removes entries here, so it stays false. */
    public boolean needsCompact;

    public LongMap() {
        this(10);
    }

    public LongMap(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[keys.length];
    }

    public int size() {
        return count;
    }

    public long keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public Object get(long key, Object valueIfMissing) {
        int index = Arrays.binarySearch(keys, 0, count, key);
        return index >= 0 ? values[index] : valueIfMissing;
    }

    /** Sets the value of key, inserting it in key order when new. */
    public void put(long key, Object value) {
        int index = Arrays.binarySearch(keys, 0, count, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, count - index);
        System.arraycopy(values, index, values, index + 1, count - index);
        keys[index] = key;
        values[index] = value;
        count++;
    }

    public void compact() {
        needsCompact = false;
    }
}
