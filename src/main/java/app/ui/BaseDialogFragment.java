/*
 * Base for dialog fragments that show a data-bound subclass layout without a title, stretched to
 * the full screen width. onCreateView drops the title feature and inflates the layout into binding
 * with the view lifecycle as owner, and onStart then widens the shown window.
 */
package app.ui;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment<VDB extends ViewDataBinding> extends DialogFragment {
    public VDB binding;

    public abstract int getLayoutId();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup containerView) {

        final Dialog dialog = this.mDialog;
        if (dialog != null && dialog.getWindow() != null) {
            // It must be requested before the dialog's content is added.
            this.mDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // The layout is inflated without attaching it to the container, because the fragment
        // framework adds the returned root view itself.
        VDB binding = 
          (VDB) DataBindingUtil.inflate(inflater, this.getLayoutId(), containerView, false);

        this.binding = binding;
        binding.setLifecycleOwner(this.getViewLifecycleOwner());

        return binding.mRoot;
    }

    @Override
    public void onStart() {

        super.onStart();

        final Dialog dialog = this.mDialog;
        if (dialog != null && dialog.getWindow() != null) {
            // This runs after super.onStart, which shows the dialog.
            this.mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

}
