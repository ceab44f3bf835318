// Stand-in for AndroidX PagerSnapHelper: one page per swipe.
package pager;

public final class PageSnapHelper extends BaseSnapHelper {
    public PageSnapHelper(int kind) {
        super(kind);
    }
}
