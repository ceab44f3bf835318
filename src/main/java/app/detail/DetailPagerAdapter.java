/*
 * Adapter for the detail pager: each holder inflates item_image_detail through data binding, not
 * attached to the parent, and wraps it in a ListItemHolder that also gets this adapter.
 */
package app.detail;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ImageItemBinding;
import app.ui.BaseListAdapter;
import com.lansalor.brawltwo.R;
import home.ListItemHolder;

public final class DetailPagerAdapter extends BaseListAdapter {

    /**
     * Set by ImageDetailFragment in onCreate, right after the adapter is created.
     */
    public DetailPagerHost fragment;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new ListItemHolder(this, (ImageItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_image_detail, parent, false, null));
    }
}
