// Stand-in for AndroidX ArrayMap: a plain key-value map.
package collection;

import java.util.HashMap;

public class IndexedMap extends HashMap {
}
