package app.catalog2;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.ItemCatalogInlineBinding;
import app.bindings.RootOnlyBinding;
import app.detail.ImageDetailFragment;
import app.picture.PictureListener;
import app.ui.BaseListAdapter;
import app.ui.PlaceholderViewHolder;

import com.lanletec.core.data.model.Picture;
import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The inline picture list of a category row, in item_catalog_inline cards. Its cards report to it:
 * the favourite toggle goes on to the fragment, and a tapped card opens the picture pager over the
 * row's pictures, since the fragment alone cannot tell which row was tapped.
 */
public final class InlinePictureAdapter extends BaseListAdapter implements PictureListener {
    public final CatalogFragment fragment;

    public InlinePictureAdapter(CatalogFragment fragment, List<Picture> pictures) {
        this.fragment = fragment;
        addItems(pictures);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 10 is the row BaseListAdapter shows for a category with no pictures.
        if (viewType == 10) {
            return new PlaceholderViewHolder((RootOnlyBinding) ViewDataBinding.inflateInternal(
                    inflater, R.layout.item_catalog_empty, parent, false, null));
        }
        return new InlinePictureHolder(this, (ItemCatalogInlineBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_catalog_inline, parent, false, null));
    }

    @Override
    public void onReloadRequested() {
        fragment.onReloadRequested();
    }

    @Override
    public void showLockedMessage() {
        fragment.showLockedMessage();
    }

    @Override
    public void toggleFavorite(Picture picture) {
        fragment.toggleFavorite(picture);
    }

    @Override
    public void onPictureClick(int position, int startIndex) {
        // The fragment gives the tap its click sound.
        fragment.onPictureClick(position, startIndex);
        ArrayList list = new ArrayList<>(items);
        ((MainActivity) fragment.callbacks).navigateToScreen(ImageDetailFragment.newInstance(list, startIndex, list.size()));
    }
}
