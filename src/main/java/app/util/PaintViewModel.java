package app.util;

import app.ui.BaseViewModel;

/**
 * The view model the catalog factory builds for a game's painting screen; it keeps the game name.
 */
public final class PaintViewModel extends BaseViewModel {

    public final String gameName;

    public PaintViewModel(String gameName) {
        this.gameName = gameName;
    }
}
