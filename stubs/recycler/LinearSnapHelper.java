// Stand-in for AndroidX LinearSnapHelper: when a RecyclerView stops scrolling, it centres the row nearest
// to the middle of the list.
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearSnapHelper extends RecyclerView.OnScrollListener {
    private RecyclerView recyclerView;

    public LinearSnapHelper(int kind) {
    }

    /**
     * Unlike AndroidX, attaching neither snaps at once nor throws when another fling listener is
     * set.
     */
    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this);
        }
        this.recyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(this);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only an idle scroll snaps here; AndroidX also aims a fling at a row chosen by its speed.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            snap(recyclerView);
        }
    }

    private void snap(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null || recyclerView.getChildCount() == 0) {
            return;
        }
        boolean vertical = recyclerView.getLayoutManager().canScrollVertically();
        int middle = vertical ? (recyclerView.getPaddingTop() + recyclerView.getHeight() - recyclerView.getPaddingBottom()) / 2
                : (recyclerView.getPaddingLeft() + recyclerView.getWidth() - recyclerView.getPaddingRight()) / 2;
        int best = 0;
        boolean found = false;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int centre = vertical ? (child.getTop() + child.getBottom()) / 2 : (child.getLeft() + child.getRight()) / 2;
            int distance = centre - middle;
            if (!found || Math.abs(distance) < Math.abs(best)) {
                best = distance;
                found = true;
            }
        }
        // At either end of the list the row cannot reach the centre, and no move is tried.
        int direction = best > 0 ? 1 : -1;
        boolean canMove = vertical ? recyclerView.canScrollVertically(direction)
                : recyclerView.canScrollHorizontally(direction);
        if (best != 0 && canMove) {
            recyclerView.smoothScrollBy(vertical ? 0 : best, vertical ? best : 0);
        }
    }
}
