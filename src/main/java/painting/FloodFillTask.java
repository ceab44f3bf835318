package painting;

import android.app.Activity;

import com.lanletec.core.ui.paint.PaintActivity;

import fill.FloodFillListener;
import fill.UndoRedoListener;

/**
 * The paint screen's listener on its colouring view: the view plays the fill sound through
 * activity, and reports the sizes of its undo and redo stacks after each fill.
 */
public final class FloodFillTask implements FloodFillListener, UndoRedoListener {
    public final Activity activity;

    public FloodFillTask(Activity activity) {
        this.activity = activity;
    }

    public void onUndoRedoChanged(int undoSize, int redoSize) {
        // The undo and redo cards follow the stacks through the paint screen's view model.
        if (activity instanceof PaintActivity) {
            ((PaintActivity) activity).paintViewModel.canUndo.set(undoSize > 0);
            ((PaintActivity) activity).paintViewModel.canRedo.set(redoSize > 0);
        }
    }
}
