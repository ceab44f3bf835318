package games;

import androidx.databinding.ObservableBoolean;

import app.ui.BaseViewModel;

/**
 * The view model that fragment_games binds: its loading flag switches between the progress bar
 * and the games list.
 */
public final class ViewModelData extends BaseViewModel {
    public final ObservableBoolean loading = new ObservableBoolean(true);
}
