/*
 * Maps the more-apps layout once into a two-slot view array and keeps only the list as a field.
 * The binding has nothing to update: the dirty flag marks only a first pass, field changes are
 * refused and every variable is accepted and dropped.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * More-apps screen: a list of promoted apps. The host fills the list, so nothing is ever rebound.
 */
public final class ActivityMoreAppBinding extends ViewDataBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final RecyclerView recyclerView;

    static {
        idToIndex.put(R.id.rv, 1);
    }

    public ActivityMoreAppBinding(View view) {
        // Two slots: the root LinearLayout at 0, which has no idToIndex entry, and the list at 1.
        this(view, ViewDataBinding.mapBindings(view, 2, idToIndex));
    }

    private ActivityMoreAppBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit, so hasPendingBindings reports true until executeBindings
            // runs once.
            dirtyFlags = 1L;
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
    public final boolean t(final int variableId, final BaseViewModel object) {
        // Every variable id, including the view model BaseActivity sets, is accepted and
        // discarded, since no view reads one.
        return true;
    }
}
