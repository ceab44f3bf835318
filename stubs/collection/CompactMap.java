// Stand-in for AndroidX SimpleArrayMap, as the permission table holds minimum SDK levels in it: a plain key-value map.
package collection;

import java.util.HashMap;

public class CompactMap extends HashMap {
}
