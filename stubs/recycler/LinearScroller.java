// Stand-in for AndroidX LinearSmoothScroller, merged by kind: a smooth scroller made for a screen.
package recycler;

import android.content.Context;

public final class LinearScroller extends SmoothScrollerBase {
    /**
     * Kind 4 is the one the list screens build to go back to the top: it brings its target to the
     * start edge, which is what the base scroller does.
     */
    public LinearScroller(int kind, Context context, Object owner) {
    }
}
