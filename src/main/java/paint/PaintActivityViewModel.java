package paint;

import androidx.databinding.ObservableBoolean;

import app.ui.BaseViewModel;

/**
 * View model of the paint screen. PaintBinding watches its flags: loading (from BaseViewModel)
 * and showError swap the picture with the progress bar or the error and retry views, canUndo and
 * canRedo enable the undo and redo cards, and pickColorMode marks the pick-colour card.
 */
public class PaintActivityViewModel extends BaseViewModel {
    public final ObservableBoolean showError = new ObservableBoolean(false);
    public final ObservableBoolean canUndo = new ObservableBoolean(false);
    public final ObservableBoolean canRedo = new ObservableBoolean(false);
    public final ObservableBoolean pickColorMode = new ObservableBoolean(false);
}
