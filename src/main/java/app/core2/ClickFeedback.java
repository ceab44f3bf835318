package app.core2;

import android.view.animation.Interpolator;

/**
 * The bounce of a tapped card: it shrinks a little and springs back past its size before it
 * settles.
 */
public final class ClickFeedback implements Interpolator {

    @Override
    public float getInterpolation(float t) {
        // A damped sine: 0 at the start and the end, a dip in the middle.
        return (float) (Math.sin(t * Math.PI * 2) * (1 - t));
    }
}
