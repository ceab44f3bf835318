package app.util;

import app.ui.BaseViewModel;

/**
 * The view model the catalog factory builds for a game's painting screen.
 */
public final class PaintViewModel extends BaseViewModel {

    public PaintViewModel(String gameName) {
    }
}
