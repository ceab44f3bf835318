/*
 * Finds the editing dialog's ten views under a LinearLayout root once and hands them to the base
 * binding. Those views are buttons, preview images, a progress bar and the paint container. After
 * that it tracks only whether its first rebind is pending.
 */
package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;
import com.lanletec.core.views.ButtonWithText;

/**
 * The layout has ten looked-up views and no variables, so nothing is ever rebound and executeBindings() only
 * clears the flags.
 */
public final class ImageEditorBinding extends DialogPaintDoneBinding {
    /**
     * These are slots 1 to 10 of the array that mapBindings() fills; slot 0 is the root
     * LinearLayout, so 11 slots are requested below.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags;

    static {
        idToIndex.put(R.id.btn_close, 1);
        idToIndex.put(R.id.add_words, 2);
        idToIndex.put(R.id.add_border, 3);
        idToIndex.put(R.id.paint_view, 4);
        idToIndex.put(R.id.loading, 5);
        idToIndex.put(R.id.current_image, 6);
        idToIndex.put(R.id.border, 7);
        idToIndex.put(R.id.re_paint, 8);
        idToIndex.put(R.id.share, 9);
        idToIndex.put(R.id.save_to_gallery, 10);
    }

    public ImageEditorBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 11, idToIndex));
    }

    private ImageEditorBinding(View view, Object[] objects) {
        // The arguments go in alphabetical order of their id names, not slot order: add_border,
        // add_words, border, btn_close, and so on. Each cast must therefore follow the slot listed
        // in idToIndex; for example, objects[3] is add_border, passed first as a ButtonWithText.
        super(view, (ButtonWithText) objects[3], (ButtonWithText) objects[2], (ImageView) objects[7], (Button) objects[1], (ImageView) objects[6], (ContentLoadingProgressBar) objects[5], (FrameLayout) objects[4], (ButtonWithText) objects[8], (ButtonWithText) objects[10], (ButtonWithText) objects[9]);
        dirtyFlags = -1;
        ((LinearLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // From here until executeBindings() sets the flags back to 0, hasPendingBindings()
            // reports true.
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
        // Returns true for every variable id without storing anything.
        return true;
    }
}
