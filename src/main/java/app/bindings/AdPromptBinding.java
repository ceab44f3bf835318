/*
 * Looks up the close button, error and message texts and watch-ad button of a dialog layout once
 * and hands them to the base binding. After that it only tracks whether its first rebind is still
 * pending, since no view is updated from data.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * Binding with no variables: views are only looked up, never updated, so executeBindings() only clears the
 * pending flags.
 */
public final class AdPromptBinding extends DialogEarnDiamondBaseBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings() fills; slot 0 is the root
     * ScrollView, so the ids start at 1.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        idToIndex.put(R.id.btn_close, 1);
        idToIndex.put(R.id.error_message, 2);
        idToIndex.put(R.id.tv_message, 3);
        idToIndex.put(R.id.btn_watch_ad, 4);
    }

    public AdPromptBinding(View view) {
        // The 5 is the slot count: the root plus the four mapped ids.
        this(view, ViewDataBinding.mapBindings(view, 5, idToIndex));
    }

    private AdPromptBinding(View view, Object[] objects) {
        // Each cast fixes the view type the layout must use at that id; a different widget there
        // throws ClassCastException.
        super(view, (ImageView) objects[1], (AppCompatTextView) objects[4], (TextView) objects[2], (TextView) objects[3]);
        dirtyFlags = -1;
        ((ScrollView) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean t(int variableId, BaseViewModel baseViewModel) {
        return true;
    }
}
