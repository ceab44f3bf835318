package app.detail;

import android.content.DialogInterface;

import com.lansalor.brawltwo.MainActivity;

/**
 * Both modes only dismiss the dialog, so the mode value changes nothing in onClick.
 * ImageDetailFragment passes 0 for its permission dialog's cancel button.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                int saveRequest = ImageDetailFragment.SAVE_REQUEST;
                dialogInterface.dismiss();
                return;
            default:
                int rootTab = MainActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
                return;
        }
    }
}
