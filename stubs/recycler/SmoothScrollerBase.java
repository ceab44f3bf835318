// Stand-in for AndroidX RecyclerView.SmoothScroller: scrolls a RecyclerView, frame by frame, until the row at
// targetPosition starts at the list's start edge (or the list ends).
package recycler;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollerBase implements Runnable {
    public int targetPosition = -1;
    private RecyclerView recyclerView;
    private boolean running;

    /** Called by the layout manager's startSmoothScroll. */
    public void start(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        running = true;
        recyclerView.postOnAnimation(this);
    }

    public void stop() {
        running = false;
        if (recyclerView != null) {
            recyclerView.removeCallbacks(this);
        }
    }

    @Override
    public void run() {
        if (!running || recyclerView.getAdapter() == null || recyclerView.getLayoutManager() == null) {
            running = false;
            return;
        }
        boolean vertical = recyclerView.getLayoutManager().canScrollVertically();
        RecyclerView.ViewHolder target = recyclerView.findViewHolderForAdapterPosition(targetPosition);
        if (target != null) {
            // The target is on screen: one smooth move brings its start to the start edge.
            running = false;
            View view = target.itemView;
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int distance = vertical ? view.getTop() - params.topMargin - recyclerView.getPaddingTop()
                    : view.getLeft() - params.leftMargin - recyclerView.getPaddingLeft();
            recyclerView.smoothScrollBy(vertical ? 0 : distance, vertical ? distance : 0);
            return;
        }
        if (recyclerView.getChildCount() == 0 || targetPosition < 0
                || targetPosition >= recyclerView.getAdapter().getItemCount()) {
            running = false;
            return;
        }
        // Not laid out yet: move half a screen towards it and look again on the next frame.
        int first = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0));
        int direction = targetPosition < first ? -1 : 1;
        boolean canMove = vertical ? recyclerView.canScrollVertically(direction)
                : recyclerView.canScrollHorizontally(direction);
        if (!canMove) {
            running = false;
            return;
        }
        int step = direction * Math.max(1, (vertical ? recyclerView.getHeight() : recyclerView.getWidth()) / 2);
        recyclerView.scrollBy(vertical ? 0 : step, vertical ? step : 0);
        recyclerView.postOnAnimation(this);
    }
}
