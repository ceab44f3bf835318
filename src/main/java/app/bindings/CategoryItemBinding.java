/*
 * Binds one category row. It shows the category name and a localized total-viewed count, read from
 * two observable fields of the current item, and opens a detail screen for that category on a row
 * tap. Setting the item through t() or setViewModel(), and any reported field change, sets a bit
 * in dirtyFlags and requests a rebind. executeBindings() then updates only the views whose bits
 * are set.
 */
package app.bindings;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdSessionHolder;
import app.catalog.CatalogDetailFragment;
import app.catalog2.CatalogFragment;
import app.catalog2.CategoryItem;
import app.core2.NumberFormatter;
import app.core2.SoundPlayer;
import app.listeners.ClickHandler;
import app.ui.BaseViewModel;

import com.google.android.material.datepicker.x_2;
import com.lansalor.brawltwo.MainActivity;
import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.Category;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.TreeMap;

public final class CategoryItemBinding extends CategoryListBinding implements ClickHandler {
    /**
     * Only the list view is mapped by id, to slot 4. Slots 0 to 3 hold the root card, the row
     * layout, the title and the count text, which the constructor takes by position.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bit values: 1 means the description field changed, 2 the name field changed, 4 the item was
     * replaced, and 8 the first bind is still pending.
     */
    public long dirtyFlags;

    public final LinearLayout itemLayout;

    public final TextView totalViewedText;

    public final x_2 onItemClick;

    static {
        idToIndex.put(R.id.rv_items, 4);
    }

    public CategoryItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, idToIndex));
    }

    private CategoryItemBinding(View view, Object[] objects) {
        super(view, (RecyclerView) objects[4], (TextView) objects[2]);
        dirtyFlags = -1;
        ((CardView) objects[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) objects[1];
        this.itemLayout = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objects[3];
        this.totalViewedText = textView;
        textView.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.onItemClick = new x_2(this, 1, 1);
        synchronized (this) {
            // Bit 8 alone makes the first executeBindings() attach the row's click listener.
            // Because masks 13 and 14 include bit 8, that first pass also reads both fields.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        CategoryItem categoryItem = this.mViewModel;
        // Nothing happens while mViewModel is null. The listener must be a CatalogFragment and its
        // callbacks a MainActivity, or the casts throw ClassCastException.
        if (categoryItem != null) {
            Category category = categoryItem.category;
            int intValue = category.getId();
            String title = category.getName();
            CatalogFragment fragment = (CatalogFragment) categoryItem.listener;
            SoundPlayer.getInstance(fragment.requireContext()).playClick();
            Bundle bundle = new Bundle();
            CatalogDetailFragment detailFragment = new CatalogDetailFragment();
            bundle.putInt("categoryId", intValue);
            bundle.putBoolean("hideToolbar", false);
            bundle.putString("title", title);
            detailFragment.setArguments(bundle);
            ((MainActivity) fragment.callbacks).navigateToScreen(detailFragment);
            // This runs after navigation. Like requireContext() above, requireActivity() throws
            // IllegalStateException if the catalog fragment is no longer attached.
            AdSessionHolder.onAction(fragment.requireActivity(), 1);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryItem categoryItem = this.mViewModel;
        String str = null;
        String str2;
        if ((j & 15) != 0) {
            String string;
            // 13 is bits 1, 4 and 8, so the count text is rebuilt when its field changes, when the
            // item changes, or on first bind. The name branch uses 14, which is bits 2, 4 and 8.
            if ((j & 13) != 0) {
                ObservableField countField = categoryItem != null ? categoryItem.descriptionField : null;
                // Slot 0 must match the branch in onFieldChange() that sets bit 1. Registering a
                // null field drops the watch on the old item's field.
                updateRegistration(0, countField);
                String countText = countField != null ? (String) countField.mValue : null;
                TreeMap units = NumberFormatter.suffixes;
                // The field must hold a decimal integer string; a null or non-numeric value makes
                // parseInt throw NumberFormatException.
                int parseInt = Integer.parseInt(countText);
                String formatted = NumberFormat.getNumberInstance(Locale.getDefault()).format(parseInt);
                // For example, "12345" in an English locale formats as "12,345" and is inserted
                // into the total_viewed string resource.
                string = this.totalViewedText.getResources().getString(R.string.total_viewed, formatted);
            } else {
                string = null;
            }
            if ((j & 14) != 0) {
                ObservableField nameField = categoryItem != null ? categoryItem.nameField : null;
                updateRegistration(1, nameField);
                if (nameField != null) {
                    str = (String) nameField.mValue;
                }
            }
            str2 = str;
            str = string;
        } else {
            str2 = null;
        }
        if ((j & 8) != 0) {
            this.itemLayout.setOnClickListener(this.onItemClick);
        }
        if ((j & 13) != 0) {
            TextViewBindingAdapter.setText(this.totalViewedText, str);
        }
        if ((j & 14) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // localFieldId is the slot given to updateRegistration(): 0 is the description field and 1
        // the name field. fieldId 0 is the whole-object change an ObservableField raises on set();
        // other field ids are ignored.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeNameField(fieldId);
        }
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public final boolean t(int variableId, BaseViewModel baseViewModel) {
        // Only variable id 4 is accepted. A non-null argument must be a CategoryItem at run time
        // or the cast throws ClassCastException, while null clears the item.
        if (4 != variableId) {
            return false;
        }
        this.mViewModel = (CategoryItem) (Object) baseViewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
        return true;
    }

    /**
     * The row's item is not a view model, so it cannot pass through setVariable; its holder sets
     * it here, as t() would.
     */
    public final void setViewModel(CategoryItem viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    public final boolean onChangeNameField(int fieldId) {
        // The same rule applies as for slot 0 in onFieldChange(): only a whole-object change
        // counts, and here it marks bit 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }
}
