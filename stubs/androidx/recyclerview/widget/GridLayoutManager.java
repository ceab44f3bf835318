// Stand-in for AndroidX GridLayoutManager: lays a RecyclerView's rows out in a vertical grid of spans.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public final int spanCount;
    /** The span size lookup; null gives every row one span. */
    public SpanSizeLookup mSpanSizeLookup;

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    int spanCount() {
        return spanCount;
    }

    @Override
    int spanSize(int position) {
        return mSpanSizeLookup == null ? 1 : Math.max(1, Math.min(spanCount, mSpanSizeLookup.getSpanSize(position)));
    }

    /** A grid line takes rows until the next one would not fit in the spans left. */
    @Override
    int lineSize(int start, int itemCount) {
        int used = 0;
        int count = 0;
        while (start + count < itemCount) {
            int size = spanSize(start + count);
            if (count > 0 && used + size > spanCount) {
                break;
            }
            used += size;
            count++;
        }
        return count;
    }

    /** Lines depend on every span size before them, so they are counted from the first row. */
    @Override
    int lineStart(int position, int itemCount) {
        int start = 0;
        while (true) {
            int count = lineSize(start, itemCount);
            if (count == 0 || position < start + count) {
                return start;
            }
            start += count;
        }
    }

    /** Tells how many spans the row at a position takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
