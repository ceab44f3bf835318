package listeners;

import android.util.TypedValue;
import android.view.View;

import com.lansalor.brawltwo.R;

import f7.Snackbar;

import ui.paint.OptionDialog;
import ui.paint.PaddingAdjuster;

/**
 * One class for several small click handlers; kind selects the role. Kind 0 is a snackbar's
 * action. Kind 1 is OK in the add-frame dialog: it closes the dialog and puts the chosen frame
 * around the finished picture, with the picture inset so the frame stays visible.
 */
public final class DismissingClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public DismissingClickListener(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                OptionDialog optionDialog = (OptionDialog) owner;
                PaddingAdjuster adjuster = (PaddingAdjuster) target;
                optionDialog.dialog.dismiss();
                int frame = optionDialog.choice == 2 ? R.drawable.frame_2 : R.drawable.frame_1;
                int inset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f,
                        view.getResources().getDisplayMetrics());
                adjuster.applyBackground(frame, inset, inset, inset, inset);
                break;
            }
            default: {
                // Kind 0 is a snackbar's action: the action's own listener runs, then the
                // snackbar closes.
                ((View.OnClickListener) target).onClick(view);
                ((Snackbar) owner).dismiss();
                break;
            }
        }
    }
}
