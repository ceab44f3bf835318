/*
 * Supplies the pieces a paging list needs: a favourite card holder for each picture and an explore
 * holder for an empty list. refresh forwards a reload to the PictureListener given to the
 * constructor. Both holders are ListItemHolder instances; they differ only in the layout they
 * inflate.
 */
package pictures;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.lansalor.brawltwo.R;

import app.bindings.ExploreButtonBaseBinding;
import app.bindings.FavoriteCardBinding;
import app.picture.PictureListener;
import app.ui.BaseViewHolder;
import app.ui.PagingLoadAdapter;
import home.ListItemHolder;

/**
 * The favourites' picture list. The extra object is the PictureListener that its cards report to;
 * clickHandler is the explore button shown while the list is empty.
 */
public final class CatalogPagingAdapter extends PagingLoadAdapter {
    public View.OnClickListener clickHandler;

    public CatalogPagingAdapter(PictureListener listener, View.OnClickListener clickHandler) {
        super(listener);
        this.clickHandler = clickHandler;
    }

    @Override
    public final void refresh() {
        ((PictureListener) this.extra).onReloadRequested();
    }

    @Override
    public final BaseViewHolder createEmptyViewHolder(ViewGroup viewGroup) {
        ExploreButtonBaseBinding binding = (ExploreButtonBaseBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item_favorites_empty, viewGroup, false, null);
        // The empty holder gets this adapter, the same as the item holder, so it can reach
        // clickHandler.
        return new ListItemHolder(this, binding);
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup) {
        FavoriteCardBinding binding = (FavoriteCardBinding) ViewDataBinding.inflateInternal(
                LayoutInflater.from(viewGroup.getContext()), R.layout.item, viewGroup, false, null);
        return new ListItemHolder(this, binding);
    }
}
