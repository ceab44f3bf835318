// Stand-in for AndroidX LongSparseArray as RecyclerView's ViewInfoStore keeps one: a map from long keys, on the framework's.
package collection;

import android.util.LongSparseArray;

public class LongIndexedMap extends LongSparseArray {
}
