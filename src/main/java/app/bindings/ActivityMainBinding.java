package app.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.ui.BaseViewModel;

import com.lansalor.brawltwo.R;

/**
 * Main screen: the toolbar, the fragment container, the banner container and the bottom
 * navigation. It only looks its views up; MainActivity drives them, so nothing is ever rebound.
 */
public final class ActivityMainBinding extends ViewDataBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final FrameLayout adContainer;
    public final x6.BottomNavigationView bottomNav;
    public final FrameLayout container;
    public final LinearLayout root;
    public final Toolbar toolbar;

    static {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.container, 2);
        idToIndex.put(R.id.ad_container, 3);
        idToIndex.put(R.id.bottom_nav, 4);
    }

    public ActivityMainBinding(View view) {
        // Index 0 is the root LinearLayout; the other four come through idToIndex.
        this(view, ViewDataBinding.mapBindings(view, 5, idToIndex));
    }

    private ActivityMainBinding(View view, Object[] bindings) {
        super(null, view, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.adContainer = (FrameLayout) bindings[3];
        this.bottomNav = (x6.BottomNavigationView) bindings[4];
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A single first-pass bit. executeBindings clears it without touching any view.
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
        // BaseActivity sets its view model as variable 4; no view reads it, so it is dropped.
        return true;
    }
}
