/*
 * Supplies the rows of the daily reward list: each row is inflated from the reward item layout and
 * then bound by ListItemHolder, which reads this adapter's items, currentDay and viewModel.
 */
package home;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;

import app.bindings.ItemRewardDailyBinding;
import app.ui.BaseListAdapter;

public final class DailyRewardAdapter extends BaseListAdapter {
    /**
     * The preference listener rewrites this when the stored day changes, and the holder compares
     * it with each row position.
     */
    public int currentDay;
    public final ViewState viewModel;

    public DailyRewardAdapter(int currentDay, ViewState viewModel) {
        super();
        this.currentDay = currentDay;
        this.viewModel = viewModel;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final ItemRewardDailyBinding binding = (ItemRewardDailyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_reward_daily, parent, false, null);
        return new ListItemHolder(this, binding);
    }
}
