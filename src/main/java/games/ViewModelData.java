package games;

import androidx.databinding.k_2;

import app.ui.BaseViewModel;

/**
 * The view model that fragment_games binds: its loading flag switches between the progress bar
 * and the games list.
 */
public final class ViewModelData extends BaseViewModel {
    public final k_2 loading = new k_2(true);
}
