package gamead;

import android.view.View;

import com.lanletec.core.data.model.Application;

import app.core2.SoundPlayer;

/**
 * One app card of the more-apps list: the app shown and the screen its taps go to.
 */
public final class GameAdItemViewModel {
    public final Application application;
    public final GameAdListener listener;

    public GameAdItemViewModel(Application application, GameAdListener listener, int number) {
        this.application = application;
        this.listener = listener;
    }

    public final void onClick(View view) {
        SoundPlayer.getInstance(view.getContext()).playClick();
        if (listener != null && application != null) {
            listener.onGameAdClick(application);
        }
    }
}
