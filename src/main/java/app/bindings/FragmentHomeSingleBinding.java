package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.core2.NumberFormatter;
import app.ui.BaseViewModel;

import com.google.android.material.tabs.TabLayout;
import com.lansalor.brawltwo.R;

import home.ViewState;
import stats.StatsViewModel;

/**
 * Home screen: a header with the diamonds and the worked pages, the daily reward strip, the game
 * tabs and their pager. The header follows the stats model's counters; HomeFragment fills the
 * other views itself.
 */
public final class FragmentHomeSingleBinding extends ViewDataBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bits: 1 the view state was replaced, 2 the stats model was replaced, 4 the first bind, 8, 16
     * and 32 the diamonds, pages and worked pages changed.
     */
    public long dirtyFlags = -1L;
    public final ViewPager2 pager;
    public final RecyclerView rewardList;
    public final TabLayout tabs;
    public final TextView diamondsText;
    public final TextView pagesText;
    public ViewState viewState;
    public StatsViewModel statsModel;

    static {
        idToIndex.put(R.id.reward_list, 1);
        idToIndex.put(R.id.tabs, 2);
        idToIndex.put(R.id.pager, 3);
        idToIndex.put(R.id.tv_diamonds, 4);
        idToIndex.put(R.id.tv_pages, 5);
    }

    public FragmentHomeSingleBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, idToIndex));
    }

    private FragmentHomeSingleBinding(View view, Object[] bindings) {
        super(null, view, 3);
        ((LinearLayout) bindings[0]).setTag(null);
        this.rewardList = (RecyclerView) bindings[1];
        this.tabs = (TabLayout) bindings[2];
        this.pager = (ViewPager2) bindings[3];
        this.diamondsText = (TextView) bindings[4];
        this.pagesText = (TextView) bindings[5];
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StatsViewModel statsModel = this.statsModel;
        if ((dirtyFlags & 62L) != 0L) {
            ObservableInt diamonds = statsModel != null ? statsModel.numberOfDiamond : null;
            ObservableInt pages = statsModel != null ? statsModel.numberOfPage : null;
            ObservableInt pagesWorked = statsModel != null ? statsModel.numberOfPageWorked : null;
            // Registration follows the current model, so buying, earning and saving a work
            // rebind the header.
            updateRegistration(0, diamonds);
            updateRegistration(1, pages);
            updateRegistration(2, pagesWorked);
            // A missing model reads as zero, as the counters start.
            diamondsText.setText(NumberFormatter.formatNumber(diamonds != null ? diamonds.get() : 0));
            pagesText.setText(pagesText.getContext().getString(R.string.pages_worked,
                    pagesWorked != null ? pagesWorked.get() : 0, pages != null ? pages.get() : 0));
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
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // Slots 0, 1 and 2 are the three counters, marking bits 8, 16 and 32.
        if (fieldId == 0 && localFieldId <= 2) {
            synchronized (this) {
                dirtyFlags |= 8L << localFieldId;
            }
            return true;
        }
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
