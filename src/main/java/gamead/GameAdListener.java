package gamead;

import com.lanletec.core.data.model.Application;

/**
 * The screen listing other apps; a tap on an app's card is handed to it.
 */
public interface GameAdListener {
    void onGameAdClick(Application application);
}
