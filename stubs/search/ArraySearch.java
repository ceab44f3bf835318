// Stand-in for AndroidX Collection's ContainerHelpers: binarySearch over the first size keys.
package search;

public final class ArraySearch {
    /** The index of key, or the bitwise complement of where it would be inserted. */
    public static int binarySearch(long[] keys, int size, long key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            long midValue = keys[mid];
            if (midValue < key) {
                lo = mid + 1;
            } else if (midValue > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
