// Stand-in for AndroidX RecyclerView: shows an adapter's rows through a layout manager, keeps only the rows
// in view as child views, reuses the views of rows that leave, and scrolls by touch, fling or code.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

import recycler.RecyclerAdapter;
import recycler.RecyclerLayoutParams;
import recycler.SmoothScrollerBase;

public class RecyclerView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    /** At most this many spare holders are kept per view type. */
    private static final int POOL_SIZE = 8;

    RecyclerAdapter adapter;
    LayoutManager layout;
    private boolean inLayout;
    private int scrollState = SCROLL_STATE_IDLE;
    private final SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final OverScroller scroller;
    private int lastFlingX;
    private int lastFlingY;
    private VelocityTracker velocityTracker;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /** Any change in the adapter's data makes every shown row bind again at the next layout. */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            markAllDirty();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            markAllDirty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            markAllDirty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            markAllDirty();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition) {
            markAllDirty();
        }
    };

    /** Steps a fling or a smooth scroll, one animation frame at a time. */
    private final Runnable flinger = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                int dx = scroller.getCurrX() - lastFlingX;
                int dy = scroller.getCurrY() - lastFlingY;
                lastFlingX = scroller.getCurrX();
                lastFlingY = scroller.getCurrY();
                int consumed = scrollByInternal(dx, dy);
                // Reaching an end stops the motion early.
                boolean stuck = (dx != 0 || dy != 0) && consumed == 0;
                if (!scroller.isFinished() && !stuck) {
                    postOnAnimation(this);
                    return;
                }
                scroller.abortAnimation();
            }
            setScrollState(SCROLL_STATE_IDLE);
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setWillNotDraw(true);
        if (attrs != null) {
            createLayoutManagerFromXml(attrs);
        }
    }

    /**
     * A layout may name its layout manager with app:layoutManager, plus android:orientation for a
     * linear one and app:spanCount for a grid. The attributes are found by name, so any namespace
     * works.
     */
    private void createLayoutManagerFromXml(AttributeSet attrs) {
        String name = null;
        int orientation = LinearLayoutManager.VERTICAL;
        int spanCount = 1;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            switch (attrs.getAttributeName(i)) {
                case "layoutManager":
                    name = attrs.getAttributeValue(i);
                    break;
                case "orientation":
                    orientation = attrs.getAttributeIntValue(i, orientation);
                    break;
                case "spanCount":
                    spanCount = attrs.getAttributeIntValue(i, spanCount);
                    break;
                default:
                    break;
            }
        }
        if (name == null) {
            return;
        }
        if (name.endsWith("GridLayoutManager")) {
            setLayoutManager(new GridLayoutManager(spanCount));
        } else if (name.endsWith("LinearLayoutManager")) {
            setLayoutManager(new LinearLayoutManager(orientation));
        }
    }

    public void setAdapter(RecyclerAdapter adapter) {
        stopScroll();
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        // Another adapter has other view types, so neither the rows nor the spare holders fit it.
        removeAllViews();
        pool.clear();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(dataObserver);
        }
        requestLayout();
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        stopScroll();
        if (layout != null) {
            layout.recyclerView = null;
        }
        removeAllViews();
        layout = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    /** The hint changes nothing here: rows are laid out again on every change anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    public void scrollToPosition(int position) {
        stopScroll();
        if (layout != null) {
            layout.scrollToPosition(position);
            requestLayout();
        }
    }

    public void smoothScrollToPosition(int position) {
        if (layout != null) {
            SmoothScrollerBase smoothScroller = new SmoothScrollerBase();
            smoothScroller.targetPosition = position;
            layout.startSmoothScroll(smoothScroller);
        }
    }

    public void smoothScrollBy(int dx, int dy) {
        if (layout == null) {
            return;
        }
        if (!layout.canScrollHorizontally()) {
            dx = 0;
        }
        if (!layout.canScrollVertically()) {
            dy = 0;
        }
        if (dx == 0 && dy == 0) {
            return;
        }
        removeCallbacks(flinger);
        lastFlingX = 0;
        lastFlingY = 0;
        scroller.startScroll(0, 0, dx, dy);
        setScrollState(SCROLL_STATE_SETTLING);
        postOnAnimation(flinger);
    }

    private void fling(int velocityX, int velocityY) {
        if (layout == null) {
            return;
        }
        removeCallbacks(flinger);
        lastFlingX = 0;
        lastFlingY = 0;
        int big = Integer.MAX_VALUE / 2;
        scroller.fling(0, 0, layout.canScrollHorizontally() ? velocityX : 0,
                layout.canScrollVertically() ? velocityY : 0, -big, big, -big, big);
        setScrollState(SCROLL_STATE_SETTLING);
        postOnAnimation(flinger);
    }

    public void stopScroll() {
        removeCallbacks(flinger);
        scroller.abortAnimation();
        if (layout != null && layout.smoothScroller != null) {
            layout.smoothScroller.stop();
            layout.smoothScroller = null;
        }
        setScrollState(SCROLL_STATE_IDLE);
    }

    /** A list taken off the screen stops moving. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopScroll();
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    /** Scrolls the rows and tells the scroll listeners; returns the distance moved along the list. */
    int scrollByInternal(int dx, int dy) {
        if (layout == null || adapter == null) {
            return 0;
        }
        boolean vertical = layout.canScrollVertically();
        int consumed = layout.scrollBy(vertical ? dy : dx);
        if (consumed != 0) {
            int consumedX = vertical ? 0 : consumed;
            int consumedY = vertical ? consumed : 0;
            for (int i = scrollListeners.size() - 1; i >= 0; i--) {
                scrollListeners.get(i).onScrolled(this, consumedX, consumedY);
            }
        }
        return consumed;
    }

    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (int i = scrollListeners.size() - 1; i >= 0; i--) {
            scrollListeners.get(i).onScrollStateChanged(this, state);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return layout != null && layout.canScrollVertically() && layout.canScroll(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return layout != null && layout.canScrollHorizontally() && layout.canScroll(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (layout == null) {
            return false;
        }
        handleTouch(event);
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layout == null) {
            return false;
        }
        handleTouch(event);
        return true;
    }

    private void handleTouch(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        boolean vertical = layout.canScrollVertically();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                if (scrollState == SCROLL_STATE_SETTLING) {
                    stopScroll();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moved = vertical ? event.getY() - downY : event.getX() - downX;
                if (scrollState != SCROLL_STATE_DRAGGING && Math.abs(moved) > touchSlop) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    scrollByInternal((int) (lastX - event.getX()), (int) (lastY - event.getY()));
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) -(vertical ? velocityTracker.getYVelocity() : velocityTracker.getXVelocity());
                if (scrollState == SCROLL_STATE_DRAGGING && Math.abs(velocity) > minFlingVelocity) {
                    fling(vertical ? 0 : velocity, vertical ? velocity : 0);
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        if (layout == null || (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        // A side that wraps its content takes the size of the rows that fit in the room allowed.
        int unbounded = 1 << 16;
        int width = widthMode == MeasureSpec.UNSPECIFIED ? unbounded : MeasureSpec.getSize(widthSpec);
        int height = heightMode == MeasureSpec.UNSPECIFIED ? unbounded : MeasureSpec.getSize(heightSpec);
        boolean crossExact = layout.canScrollVertically() ? widthMode == MeasureSpec.EXACTLY
                : heightMode == MeasureSpec.EXACTLY;
        fill(width, height, crossExact);
        int right = 0;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            right = Math.max(right, child.getRight() + params.rightMargin);
            bottom = Math.max(bottom, child.getBottom() + params.bottomMargin);
        }
        int contentWidth = Math.max(right + getPaddingRight(), getSuggestedMinimumWidth());
        int contentHeight = Math.max(bottom + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? width : resolveSize(contentWidth, widthSpec),
                heightMode == MeasureSpec.EXACTLY ? height : resolveSize(contentHeight, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (layout != null) {
            fill(right - left, bottom - top, true);
        }
    }

    private void fill(int width, int height, boolean crossExact) {
        inLayout = true;
        try {
            layout.fill(width, height, crossExact);
        } finally {
            inLayout = false;
        }
    }

    /** Binding rows while laying out would ask for another layout; this one already places them. */
    @Override
    public void requestLayout() {
        if (!inLayout) {
            super.requestLayout();
        }
    }

    private void markAllDirty() {
        for (int i = 0; i < getChildCount(); i++) {
            holderOf(getChildAt(i)).dirty = true;
        }
        requestLayout();
    }

    /**
     * Takes every row view off the list for a new layout pass. Rows still showing current data are
     * returned by position, so they can be placed again without binding; the others are recycled.
     */
    SparseArray<ViewHolder> scrapAll() {
        SparseArray<ViewHolder> scrap = new SparseArray<>();
        int count = getChildCount();
        ViewHolder[] holders = new ViewHolder[count];
        for (int i = 0; i < count; i++) {
            holders[i] = holderOf(getChildAt(i));
        }
        detachAllViewsFromParent();
        for (ViewHolder holder : holders) {
            holder.detached = true;
            if (holder.dirty) {
                recycle(holder);
            } else {
                scrap.put(holder.mPosition, holder);
            }
        }
        return scrap;
    }

    /** Takes the last row view off the list again, keeping it by position for this layout pass. */
    void scrapLast(SparseArray<ViewHolder> scrap) {
        int index = getChildCount() - 1;
        ViewHolder holder = holderOf(getChildAt(index));
        detachViewFromParent(index);
        holder.detached = true;
        scrap.put(holder.mPosition, holder);
    }

    /** Takes the last row view off the list and keeps its holder for reuse. */
    void recycleLast() {
        int index = getChildCount() - 1;
        ViewHolder holder = holderOf(getChildAt(index));
        detachViewFromParent(index);
        holder.detached = true;
        recycle(holder);
    }

    /** Recycles the rows that the layout pass did not place again. */
    void recycleScrap(SparseArray<ViewHolder> scrap) {
        for (int i = 0; i < scrap.size(); i++) {
            recycle(scrap.valueAt(i));
        }
        scrap.clear();
    }

    private void recycle(ViewHolder holder) {
        if (holder.detached) {
            removeDetachedView(holder.itemView, false);
            holder.detached = false;
        }
        // A holder marked not recyclable keeps its row to itself, so it is dropped.
        if (!holder.recyclable) {
            return;
        }
        ArrayList<ViewHolder> spare = pool.get(holder.mItemViewType);
        if (spare == null) {
            spare = new ArrayList<>();
            pool.put(holder.mItemViewType, spare);
        }
        if (spare.size() < POOL_SIZE) {
            spare.add(holder);
        }
    }

    /** The holder showing position: from the scrap as it is, else a spare or new one, bound here. */
    ViewHolder getHolder(int position, SparseArray<ViewHolder> scrap) {
        ViewHolder holder = scrap.get(position);
        if (holder != null) {
            scrap.remove(position);
            return holder;
        }
        int type = adapter.getItemViewType(position);
        ArrayList<ViewHolder> spare = pool.get(type);
        if (spare != null && !spare.isEmpty()) {
            holder = spare.remove(spare.size() - 1);
        } else {
            holder = adapter.onCreateViewHolder(this, type);
            holder.mItemViewType = type;
            LayoutParams params = holder.itemView.getLayoutParams();
            RecyclerLayoutParams rowParams;
            if (params instanceof RecyclerLayoutParams) {
                rowParams = (RecyclerLayoutParams) params;
            } else {
                rowParams = params == null ? generateDefaultLayoutParams() : generateLayoutParams(params);
                holder.itemView.setLayoutParams(rowParams);
            }
            rowParams.holder = holder;
        }
        // The position is set first, so a holder asking for it while binding gets the new one.
        holder.mPosition = position;
        holder.dirty = false;
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /** Puts a row view on the list, back where it was taken off or as a new child. */
    void attach(ViewHolder holder) {
        if (holder.detached) {
            attachViewToParent(holder.itemView, -1, holder.itemView.getLayoutParams());
            holder.detached = false;
        } else {
            addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams(), true);
        }
    }

    static ViewHolder holderOf(View child) {
        LayoutParams params = child.getLayoutParams();
        return params instanceof RecyclerLayoutParams ? ((RecyclerLayoutParams) params).holder : null;
    }

    /** The adapter position of a row view, or -1 while its row waits to be bound again. */
    public int getChildAdapterPosition(View child) {
        ViewHolder holder = holderOf(child);
        return holder == null || holder.dirty ? -1 : holder.mPosition;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = holderOf(getChildAt(i));
            if (holder != null && !holder.dirty && holder.mPosition == position) {
                return holder;
            }
        }
        return null;
    }

    @Override
    protected RecyclerLayoutParams generateDefaultLayoutParams() {
        return new RecyclerLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerLayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RecyclerLayoutParams(getContext(), attrs);
    }

    @Override
    protected RecyclerLayoutParams generateLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams ? new RecyclerLayoutParams((MarginLayoutParams) params)
                : new RecyclerLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof RecyclerLayoutParams;
    }

    /** One row: its view, and where and for what it is shown. */
    public abstract static class ViewHolder {
        public final View itemView;
        public int mPosition = -1;
        public int mItemViewType;
        /** The adapter's data changed since the row was bound. */
        boolean dirty;
        /** Taken off the list for a layout pass but not removed yet. */
        boolean detached;
        boolean recyclable = true;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The adapter position this holder was last bound to. */
        public final int c() {
            return mPosition;
        }

        /** A holder that is not recyclable is never reused. */
        public final void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }
    }

    /** Places the rows of a RecyclerView and scrolls them. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;
        SmoothScrollerBase smoothScroller;

        public abstract boolean canScrollVertically();

        public abstract boolean canScrollHorizontally();

        abstract void fill(int width, int height, boolean crossExact);

        /** Moves the rows by delta along the list, as far as the ends allow; returns the distance moved. */
        abstract int scrollBy(int delta);

        abstract boolean canScroll(int direction);

        abstract void scrollToPosition(int position);

        public void startSmoothScroll(SmoothScrollerBase smoothScroller) {
            if (recyclerView == null) {
                return;
            }
            recyclerView.stopScroll();
            this.smoothScroller = smoothScroller;
            smoothScroller.start(recyclerView);
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }
    }

    /** Told when a RecyclerView scrolls or its scroll state changes. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Told of an adapter's data changes. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition) {
        }

        public void onStateRestorationPolicyChanged() {
        }
    }
}
