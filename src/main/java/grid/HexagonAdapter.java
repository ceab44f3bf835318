/*
 * Feeds a RecyclerView one item_hexagon card per colour of the palette. The item count comes from
 * the palette on each call. Each card's binding is inflated through the data binding runtime and
 * wrapped in a ListItemHolder that keeps this adapter, and the holder fills the card for its
 * position.
 */
package grid;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;

import app.bindings.CardBinding;
import app.palette.Palette;
import app.ui.BaseViewHolder;
import colors.ColorClickListener;
import home.ListItemHolder;
import recycler.RecyclerAdapter;

/**
 * The swatches of one palette, one hexagon card per colour. A tap on a card goes to listener.
 */
public final class HexagonAdapter extends RecyclerAdapter {
    public final Palette palette;
    public final ColorClickListener listener;

    public HexagonAdapter(Palette palette, ColorClickListener listener) {
        this.palette = palette;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return palette.getColorCount();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        CardBinding binding = (CardBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(parent.getContext()), R.layout.item_hexagon, parent, false, null);
        return new ListItemHolder(this, binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }
}
