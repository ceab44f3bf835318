// Stand-in for AndroidX Paging's HintFlow: holds the latest viewport hint.
package store;

public final class ValueRef {
    public volatile Object value;
}
