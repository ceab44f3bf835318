package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.BaseViewModel;

import com.google.android.material.tabs.TabLayout;
import com.lansalor.brawltwo.R;

import home.ViewState;
import stats.StatsViewModel;

/**
 * Home screen: the daily reward strip, the game tabs and their pager. HomeFragment fills the
 * views itself; the two variables are kept for it, and no view reads them here.
 */
public final class FragmentHomeSingleBinding extends ViewDataBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bits: 1 the view state was replaced, 2 the stats model was replaced, 4 the first bind.
     */
    public long dirtyFlags = -1L;
    public final ViewPager2 pager;
    public final RecyclerView rewardList;
    public final TabLayout tabs;
    public ViewState viewState;
    public StatsViewModel statsModel;

    static {
        idToIndex.put(R.id.reward_list, 1);
        idToIndex.put(R.id.tabs, 2);
        idToIndex.put(R.id.pager, 3);
    }

    public FragmentHomeSingleBinding(View view) {
        this(view, ViewDataBinding.l(view, 4, idToIndex));
    }

    private FragmentHomeSingleBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rewardList = (RecyclerView) bindings[1];
        this.tabs = (TabLayout) bindings[2];
        this.pager = (ViewPager2) bindings[3];
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    public void setViewState(ViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public void setStatsModel(StatsViewModel statsModel) {
        this.statsModel = statsModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean n(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean t(final int variableId, final BaseViewModel value) {
        // Only variable id 4, the home view state, is accepted.
        if (4 == variableId) {
            setViewState((ViewState) value);
            return true;
        }
        return false;
    }
}
