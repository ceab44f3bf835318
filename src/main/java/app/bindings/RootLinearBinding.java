package app.bindings;

import android.view.View;
import android.widget.LinearLayout;

import com.lansalor.brawltwo.R;

import app.ui.BaseViewModel;

public final class RootLinearBinding extends ViewBaseBinding {
    public long dirtyFlags;

    public RootLinearBinding(View view) {
        this(view, l(view, 1, null));
    }

    private RootLinearBinding(View view, Object[] objs) {
        super(view);
        LinearLayout rootView = (LinearLayout) objs[0];
        this.dirtyFlags = -1;
        rootView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starting at 1 makes i() report pending work until d() first clears the flags.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        q();
    }

    @Override
    public final boolean t(int variableId, BaseViewModel viewModel) {
        // Accepts any variable id but stores nothing, so the flags never change after
        // construction.
        return true;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
