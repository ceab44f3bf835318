/*
 * Holds direct references to the eight child views of a RelativeLayout root and tracks pending
 * work in dirtyFlags, which every access reads or writes under the instance lock. The constructor
 * looks the views up through idToIndex, marks the first bind and asks for a rebind. t stores a new
 * view model, marks it and asks again. executeBindings writes nothing to any view and only clears
 * the flags, so hasPendingBindings is true between a request and the next pass.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.detail.DetailViewModel;
import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * Picture detail screen: the picture pager, the favourite, set-as, share and save buttons, the
 * view and download counts and a loading indicator. ImageDetailFragment fills them itself, so the
 * view model is only kept.
 */
public final class FragmentItemDetailBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the array from mapBindings; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bits: 1 the view model was replaced, 2 the first bind.
     */
    public long dirtyFlags = -1L;
    public final TextView downloadCountText;
    public final ImageButton favoriteButton;
    public final ContentLoadingProgressBar loadingView;
    public final RecyclerView recyclerView;
    public final Button saveButton;
    public final Button setAsButton;
    public final Button shareButton;
    public final TextView viewCountText;
    public DetailViewModel viewModel;

    static {
        idToIndex.put(R.id.recycler_view, 1);
        idToIndex.put(R.id.favorite_button, 2);
        idToIndex.put(R.id.set_as_button, 3);
        idToIndex.put(R.id.share_button, 4);
        idToIndex.put(R.id.save_button, 5);
        idToIndex.put(R.id.view_count_text, 6);
        idToIndex.put(R.id.download_count_text, 7);
        idToIndex.put(R.id.loading_view, 8);
    }

    public FragmentItemDetailBinding(View view) {
        // 9 is the array size: the root plus the eight ids in idToIndex.
        this(view, ViewDataBinding.mapBindings(view, 9, idToIndex));
    }

    private FragmentItemDetailBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.favoriteButton = (ImageButton) bindings[2];
        this.setAsButton = (Button) bindings[3];
        this.shareButton = (Button) bindings[4];
        this.saveButton = (Button) bindings[5];
        this.viewCountText = (TextView) bindings[6];
        this.downloadCountText = (TextView) bindings[7];
        this.loadingView = (ContentLoadingProgressBar) bindings[8];
        // Tagging the root lets the data binding library find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with the first-bind bit alone, so hasPendingBindings stays
            // true until the scheduled pass clears it.
            dirtyFlags = 2L;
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
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean t(final int variableId, final BaseViewModel value) {
        // Only variable id 4, the detail view model, is accepted.
        if (4 == variableId) {
            this.viewModel = (DetailViewModel) value;
            synchronized (this) {
                // Example: set after the first pass, the flags go from 0 to 1, so
                // hasPendingBindings returns true until the next executeBindings resets them.
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(4);
            requestRebind();
            return true;
        }
        return false;
    }
}
