// Stand-in for AndroidX ViewPager2: shows an adapter's rows as full-size pages side by side, one page at a time,
// on a horizontal RecyclerView that snaps to the nearest page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import recycler.LinearSnapHelper;
import recycler.RecyclerAdapter;

/**
 * This stub pages only horizontally and reports only page selection; unlike AndroidX, it gives no
 * scroll-progress or scroll-state callbacks, and a registered callback cannot be unregistered.
 */
public class ViewPager2 extends FrameLayout {
    private final RecyclerView recyclerView;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private int currentItem;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setId(View.generateViewId());
        recyclerView.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.HORIZONTAL));
        new LinearSnapHelper(0).attachToRecyclerView(recyclerView);
        // A page counts as shown once the pager has settled on it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View shown = ((LinearLayoutManager) view.getLayoutManager()).findOneVisibleChild(0, view.getChildCount(), true, true);
                    if (shown != null) {
                        changeCurrentItem(view.getChildAdapterPosition(shown));
                    }
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerAdapter adapter) {
        recyclerView.setAdapter(adapter);
        currentItem = 0;
        recyclerView.scrollToPosition(0);
    }

    public RecyclerAdapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        RecyclerAdapter adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (smoothScroll) {
            recyclerView.smoothScrollToPosition(item);
        } else {
            recyclerView.scrollToPosition(item);
        }
        changeCurrentItem(item);
    }

    private void changeCurrentItem(int item) {
        if (item < 0 || item == currentItem) {
            return;
        }
        currentItem = item;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(item);
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    /** Told when another page becomes the current one. */
    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
