package settings;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import app.core2.SoundPlayer;
import app.ui.BaseViewModel;

/**
 * The settings screen: the music and sound switches start from the player's stored flags, and
 * the binding flips them.
 */
public final class SettingsViewModel extends BaseViewModel {

    public final Application application;
    public final ObservableBoolean musicEnabled;
    public final ObservableBoolean soundEnabled;

    public SettingsViewModel(Application application) {
        this.application = application;
        SoundPlayer player = SoundPlayer.getInstance(application);
        this.musicEnabled = new ObservableBoolean(player.musicEnabled);
        this.soundEnabled = new ObservableBoolean(player.soundEnabled);
    }
}
