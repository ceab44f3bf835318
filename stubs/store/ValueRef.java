// Stand-in for AndroidX Paging's HintFlow: the app makes two but reads no hint from them.
package store;

public final class ValueRef {
}
