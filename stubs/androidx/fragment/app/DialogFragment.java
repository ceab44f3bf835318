// Stand-in for AndroidX DialogFragment: a fragment whose view is shown in its own Dialog, as android.app.DialogFragment does.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class DialogFragment extends Fragment {

    /** Made before the view, so the view's code may set up its window. */
    public Dialog mDialog;

    private boolean showsDialog = true;
    private boolean dismissed = true;

    public int getTheme() {
        return 0;
    }

    public Dialog onCreateDialog(Bundle bundle) {
        return new Dialog(requireContext(), getTheme());
    }

    public final Dialog requireDialog() {
        if (mDialog == null) {
            throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
        }
        return mDialog;
    }

    /** show: adds this fragment, without a container, under the tag. */
    public void k0(FragmentManager manager, String tag) {
        dismissed = false;
        manager.beginTransaction().doAddOp(0, this, tag, 1).commitInternal(false);
    }

    /** Closes the dialog and removes the fragment, once. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            if (!fromOnDismiss) {
                mDialog.dismiss();
            }
        }
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitInternal(allowStateLoss);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A dialog fragment added into a container shows its view there instead of in a dialog.
        showsDialog = getId() == 0;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        if (!showsDialog) {
            return super.onGetLayoutInflater(bundle);
        }
        mDialog = onCreateDialog(bundle);
        return (LayoutInflater) mDialog.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (!showsDialog || mDialog == null) {
            return;
        }
        View view = getView();
        if (view != null) {
            mDialog.setContentView(view);
        }
        mDialog.setOwnerActivity(getActivity());
        // A dialog closed by the user (back, outside touch) removes its fragment too.
        mDialog.setOnDismissListener(dialog -> dismissInternal(true, true));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mDialog != null) {
            mDialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mDialog != null) {
            mDialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
