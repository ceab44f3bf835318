// Stand-in for AndroidX ArraySet: a plain set.
package collection;

import java.util.HashSet;

public class ItemSet extends HashSet {
}
