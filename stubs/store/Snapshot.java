// Stand-in for AndroidX Paging's ViewportHint.Access: only its type is named.
package store;

public interface Snapshot {
}
