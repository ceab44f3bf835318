// Stand-in for Material BottomSheetDialogFragment: a dialog fragment shown in a bottom sheet dialog.
package sheet;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class SheetDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new SheetDialog(requireContext(), getTheme());
    }
}
