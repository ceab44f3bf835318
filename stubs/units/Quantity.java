// Stand-in for an unnamed library's value type: only its type is named, by a merged holder.
package units;

public final class Quantity {
}
