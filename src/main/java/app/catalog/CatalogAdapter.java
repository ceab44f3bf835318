/*
 * Supplies the paging list adapter's empty-state and item views for three screens, choosing
 * layout, binding type and holder by kind. extra is passed up to the base adapter and read back as
 * this.extra, so its type must match kind: refresh casts it to PictureListener for kind 0 and the
 * default, and to MoreAppActivity for kind 1, and a mismatch throws ClassCastException.
 * CatalogDetailFragment builds kind 0 with itself as extra.
 */
package app.catalog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lansalor.brawltwo.R;
import com.lanletec.core.ui.moreapp.MoreAppActivity;

import app.bindings.FavoriteCardBinding;
import app.bindings.ItemGameAdBinding;
import app.bindings.ItemGameAdEmptyBinding;
import app.bindings.RootOnlyBinding;
import app.bindings.ViewBaseBinding;

import app.picture.PictureListener;

import app.ui.BaseViewHolder;
import app.ui.PagingLoadAdapter;
import app.ui.PlaceholderViewHolder;

import home.ListItemHolder;

public final class CatalogAdapter extends PagingLoadAdapter {
    // Selects the layouts and the reload target: 0 catalog, 1 more-apps list, otherwise generic list
    public final int kind;

    public CatalogAdapter(int kind, Object extra) {
        super(extra);
        this.kind = kind;
    }

    /**
     * Called when the list asks to reload. Kinds 0 and the default ask the listener screen to
     * reload, which for CatalogDetailFragment plays a click and retries its view model, while kind
     * 1 reloads the more-apps view model directly.
     */
    @Override
    public final void refresh() {
        switch (this.kind) {
            case 0:
                ((PictureListener) this.extra).onReloadRequested();
                return;
            case 1:
                ((MoreAppActivity) this.extra).viewModel.reload();
                return;
            default:
                ((PictureListener) this.extra).onReloadRequested();
                return;
        }
    }

    @Override
    public final BaseViewHolder createEmptyViewHolder(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                RecyclerView recyclerView = (RecyclerView) viewGroup;
                // attachToParent is false because RecyclerView adds the item view itself; the cast
                // means kind 0 needs a RecyclerView parent or it throws ClassCastException.
                RootOnlyBinding rootOnlyBinding = (RootOnlyBinding) ViewDataBinding.inflateInternal(from, R.layout.item_catalog_empty, recyclerView, false, null);
                return new PlaceholderViewHolder(rootOnlyBinding);
            case 1:
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                ItemGameAdEmptyBinding gameAdEmptyBinding = (ItemGameAdEmptyBinding) ViewDataBinding.inflateInternal(from2, R.layout.item_game_ad_empty, viewGroup, false, null);
                return new PlaceholderViewHolder(gameAdEmptyBinding);
            default:
                LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
                ViewBaseBinding viewBaseBinding = (ViewBaseBinding) ViewDataBinding.inflateInternal(from3, R.layout.item_empty, viewGroup, false, null);
                return new PlaceholderViewHolder(viewBaseBinding);
        }
    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                RecyclerView recyclerView = (RecyclerView) viewGroup;
                // Kind 0 and the default inflate the same layout and binding and both cast the
                // parent to RecyclerView; they differ only in which ListItemHolder constructor
                // they use.
                FavoriteCardBinding favoriteCardBinding = (FavoriteCardBinding) ViewDataBinding.inflateInternal(from, R.layout.item, recyclerView, false, null);
                return new ListItemHolder(this, favoriteCardBinding);
            case 1:
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                ItemGameAdBinding gameAdBinding = (ItemGameAdBinding) ViewDataBinding.inflateInternal(from2, R.layout.item_game_ad, viewGroup, false, null);
                return new ListItemHolder(this, gameAdBinding);
            default:
                LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
                RecyclerView recyclerView2 = (RecyclerView) viewGroup;
                FavoriteCardBinding favoriteCardBinding2 = (FavoriteCardBinding) ViewDataBinding.inflateInternal(from3, R.layout.item, recyclerView2, false, null);
                // The default kind uses the three-argument ListItemHolder constructor, passing 0
                // as the third argument.
                return new ListItemHolder(this, favoriteCardBinding2, 0);
        }
    }
}
