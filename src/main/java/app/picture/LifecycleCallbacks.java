package app.picture;

import com.lanletec.core.data.model.Picture;

/**
 * What a picture screen does when a picture changed elsewhere, e.g. it was unlocked with a reward.
 */
public interface LifecycleCallbacks {

    void onPictureUpdated(Picture picture);
}
