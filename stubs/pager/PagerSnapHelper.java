// Stand-in for AndroidX PagerSnapHelper: one page per swipe.
package pager;

public final class PagerSnapHelper extends SnapHelper {
    public PagerSnapHelper(int kind) {
        super(kind);
    }
}
