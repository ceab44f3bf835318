// Stand-in for AndroidX LinearLayoutManager: lays a RecyclerView's rows out one after another, vertically or
// horizontally, and scrolls them.
package androidx.recyclerview.widget;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import recycler.RecyclerLayoutParams;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    public final int orientation;
    /** The first position shown, and how far its line starts before the start edge (0 or less). */
    int anchorPosition;
    int anchorOffset;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    /** How many positions share the line that starts at start: one here, a row of spans in a grid. */
    int lineSize(int start, int itemCount) {
        return 1;
    }

    /** The first position of the line holding position. */
    int lineStart(int position, int itemCount) {
        return position;
    }

    int spanCount() {
        return 1;
    }

    int spanSize(int position) {
        return 1;
    }

    @Override
    void scrollToPosition(int position) {
        anchorPosition = Math.max(0, position);
        anchorOffset = 0;
    }

    @Override
    void fill(int width, int height, boolean crossExact) {
        RecyclerView recyclerView = this.recyclerView;
        SparseArray<RecyclerView.ViewHolder> scrap = recyclerView.scrapAll();
        int itemCount = recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
        boolean vertical = orientation == VERTICAL;
        int space = vertical ? height - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom()
                : width - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        int cross = vertical ? width - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight()
                : height - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        if (itemCount > 0) {
            if (anchorPosition >= itemCount) {
                anchorPosition = itemCount - 1;
                anchorOffset = 0;
            }
            // A second pass runs when the last row ends before the end edge, to pull earlier rows in.
            for (int pass = 0; pass < 2; pass++) {
                int position = lineStart(anchorPosition, itemCount);
                int offset = anchorOffset;
                // Lines before the anchor come in while the first line starts after the start edge.
                while (offset > 0 && position > 0) {
                    int previous = lineStart(position - 1, itemCount);
                    offset -= placeLine(previous, position - previous, 0, cross, space, crossExact, scrap, false);
                    position = previous;
                }
                if (position == 0 && offset > 0) {
                    offset = 0;
                }
                int cursor = offset;
                int next = position;
                while (next < itemCount && cursor < space) {
                    int count = lineSize(next, itemCount);
                    int size = placeLine(next, count, cursor, cross, space, crossExact, scrap, true);
                    if (cursor + size <= 0 && next + count < itemCount) {
                        // The whole line lies before the start edge: its views are free for the
                        // lines still to come.
                        for (int i = 0; i < count; i++) {
                            recyclerView.recycleLast();
                        }
                        position = next + count;
                        offset = cursor + size;
                    }
                    cursor += size;
                    next += count;
                }
                anchorPosition = position;
                anchorOffset = offset;
                int gap = space - cursor;
                if (pass == 0 && next >= itemCount && gap > 0 && (position > 0 || offset < 0)) {
                    anchorOffset += gap;
                    while (recyclerView.getChildCount() > 0) {
                        recyclerView.scrapLast(scrap);
                    }
                    continue;
                }
                break;
            }
        }
        recyclerView.recycleScrap(scrap);
    }

    /**
     * Binds and measures the rows of one line; when place is set it also puts them on the list at
     * cursor, else it keeps them in the scrap for later. Returns the line's size along the list.
     */
    private int placeLine(int start, int count, int cursor, int cross, int space, boolean crossExact,
                          SparseArray<RecyclerView.ViewHolder> scrap, boolean place) {
        RecyclerView recyclerView = this.recyclerView;
        boolean vertical = orientation == VERTICAL;
        int cell = cross / spanCount();
        int lineSize = 0;
        RecyclerView.ViewHolder[] holders = new RecyclerView.ViewHolder[count];
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = recyclerView.getHolder(start + i, scrap);
            holders[i] = holder;
            View view = holder.itemView;
            RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
            int crossRoom = cell * spanSize(start + i);
            int mainMargins = vertical ? params.topMargin + params.bottomMargin : params.leftMargin + params.rightMargin;
            int crossMargins = vertical ? params.leftMargin + params.rightMargin : params.topMargin + params.bottomMargin;
            int crossSpec = ViewGroup.getChildMeasureSpec(View.MeasureSpec.makeMeasureSpec(crossRoom,
                    crossExact ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST), crossMargins,
                    vertical ? params.width : params.height);
            int mainSize = vertical ? params.height : params.width;
            int mainSpec;
            if (mainSize == ViewGroup.LayoutParams.MATCH_PARENT) {
                // A row that matches its parent along the list fills the list's visible length.
                mainSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, space - mainMargins), View.MeasureSpec.EXACTLY);
            } else if (mainSize >= 0) {
                mainSpec = View.MeasureSpec.makeMeasureSpec(mainSize, View.MeasureSpec.EXACTLY);
            } else {
                mainSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            if (vertical) {
                view.measure(crossSpec, mainSpec);
                lineSize = Math.max(lineSize, view.getMeasuredHeight() + mainMargins);
            } else {
                view.measure(mainSpec, crossSpec);
                lineSize = Math.max(lineSize, view.getMeasuredWidth() + mainMargins);
            }
        }
        int crossCursor = 0;
        for (int i = 0; i < count; i++) {
            RecyclerView.ViewHolder holder = holders[i];
            if (!place) {
                scrap.put(holder.mPosition, holder);
                continue;
            }
            View view = holder.itemView;
            RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
            recyclerView.attach(holder);
            int left;
            int top;
            if (vertical) {
                left = recyclerView.getPaddingLeft() + crossCursor + params.leftMargin;
                top = recyclerView.getPaddingTop() + cursor + params.topMargin;
            } else {
                left = recyclerView.getPaddingLeft() + cursor + params.leftMargin;
                top = recyclerView.getPaddingTop() + crossCursor + params.topMargin;
            }
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
            crossCursor += cell * spanSize(holder.mPosition);
        }
        return lineSize;
    }

    @Override
    int scrollBy(int delta) {
        RecyclerView recyclerView = this.recyclerView;
        int space = orientation == VERTICAL ? recyclerView.getHeight() : recyclerView.getWidth();
        int step = Math.max(1, space - 1);
        int consumed = 0;
        // Moves at most about a screen at a time, so a row seen before the move is still there after it.
        while (consumed != delta && recyclerView.getChildCount() > 0) {
            int part = Math.max(-step, Math.min(step, delta - consumed));
            // The row at the far end of the move stays in view, so it tells how far the rows went.
            View reference = recyclerView.getChildAt(part > 0 ? recyclerView.getChildCount() - 1 : 0);
            RecyclerView.ViewHolder holder = RecyclerView.holderOf(reference);
            int before = start(reference);
            int position = holder.mPosition;
            anchorOffset -= part;
            fill(recyclerView.getWidth(), recyclerView.getHeight(), true);
            // The reference row may have left and its view come back for another row.
            boolean kept = reference.getParent() == recyclerView && !holder.dirty && holder.mPosition == position;
            int moved = kept ? before - start(reference) : part;
            consumed += moved;
            if (moved != part) {
                break;
            }
        }
        return consumed;
    }

    private int start(View view) {
        RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
        return orientation == VERTICAL ? view.getTop() - params.topMargin : view.getLeft() - params.leftMargin;
    }

    private int end(View view) {
        RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
        return orientation == VERTICAL ? view.getBottom() + params.bottomMargin : view.getRight() + params.rightMargin;
    }

    private int startEdge() {
        return orientation == VERTICAL ? recyclerView.getPaddingTop() : recyclerView.getPaddingLeft();
    }

    private int endEdge() {
        return orientation == VERTICAL ? recyclerView.getHeight() - recyclerView.getPaddingBottom()
                : recyclerView.getWidth() - recyclerView.getPaddingRight();
    }

    @Override
    boolean canScroll(int direction) {
        RecyclerView recyclerView = this.recyclerView;
        int childCount = recyclerView.getChildCount();
        if (childCount == 0) {
            return false;
        }
        if (direction < 0) {
            return anchorPosition > 0 || start(recyclerView.getChildAt(0)) < startEdge();
        }
        int lastPosition = -1;
        int lastEnd = Integer.MIN_VALUE;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            lastPosition = Math.max(lastPosition, RecyclerView.holderOf(child).mPosition);
            lastEnd = Math.max(lastEnd, end(child));
        }
        return lastPosition < recyclerView.adapter.getItemCount() - 1 || lastEnd > endEdge();
    }

    /**
     * The first row view between the two child indexes
     * that is wholly in view, or, when completelyVisible is not asked or acceptPartiallyVisible allows,
     * partly in view.
     */
    public View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        int step = toIndex > fromIndex ? 1 : -1;
        View partial = null;
        for (int i = fromIndex; i != toIndex; i += step) {
            View child = getChildAt(i);
            int start = start(child);
            int end = end(child);
            if (end <= startEdge() || start >= endEdge()) {
                continue;
            }
            boolean whole = start >= startEdge() && end <= endEdge();
            if (whole || !completelyVisible) {
                return child;
            }
            if (acceptPartiallyVisible && partial == null) {
                partial = child;
            }
        }
        return partial;
    }

    /** The adapter position of the first row in view, or -1 when no row is in view. */
    public int findFirstVisibleItemPosition() {
        View child = findOneVisibleChild(0, getChildCount(), false, true);
        return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
    }
}
