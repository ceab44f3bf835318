package gamead;

import android.view.View;

import com.lanletec.core.data.model.Application;

import app.core2.SoundPlayer;

/**
 * One app card of the more-apps list: the app shown, the screen its taps go to and its 1-based
 * place in the list.
 */
public final class GameAdItemViewModel {
    public final Application application;
    public final GameAdListener listener;
    public final int number;

    public GameAdItemViewModel(Application application, GameAdListener listener, int number) {
        this.application = application;
        this.listener = listener;
        this.number = number;
    }

    public final void onClick(View view) {
        SoundPlayer.getInstance(view.getContext()).playClick();
        if (listener != null && application != null) {
            listener.onGameAdClick(application);
        }
    }
}
