/*
 * Base for bottom sheet dialogs that inflate a data-bound layout and open fully expanded.
 * onCreateView inflates the subclass layout into binding, and onViewCreated flushes pending
 * bindings before calling setupViews, so subclasses can use bound views there. The state field is
 * typed by the subclass and cleared on detach.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansalor.brawltwo.R;

public abstract class BaseBottomSheetFragment<VDB extends ViewDataBinding, L> extends BottomSheetDialogFragment {
    public VDB binding;

    public L state;

    public abstract void setupViews();

    public abstract int getLayoutId();

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = (VDB) DataBindingUtil.inflate(layoutInflater, this.getLayoutId(), viewGroup, false);
        binding.setLifecycleOwner(this.getViewLifecycleOwner());
        return binding.mRoot;
    }

    @Override
    public final void onDetach() {
        // The state is dropped on detach so a detached fragment keeps no reference to it; it must
        // be set again after reattaching.
        this.state = null;
        super.onDetach();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // requireDialog throws if the fragment has no dialog. The cast assumes the dialog is a
        // BottomSheetDialog.
        FrameLayout frameLayout = (FrameLayout) ((BottomSheetDialog) requireDialog())
                .findViewById(R.id.design_bottom_sheet);
        if (frameLayout != null) {
            // State 3 is BottomSheetBehavior's expanded state, so the sheet opens at full height
            // instead of peeking; if the sheet container is not found, nothing changes.
            BottomSheetBehavior.from(frameLayout).setState(3);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.binding.executePendingBindings();
        this.setupViews();
    }

    @Override
    public final int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }

}
