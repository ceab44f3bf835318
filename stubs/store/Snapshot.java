// Stand-in for AndroidX Paging's ViewportHint.Access type.
package store;

public interface Snapshot {
}
