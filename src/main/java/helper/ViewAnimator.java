package helper;

import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;

/**
 * Plays the short tap animation on a view.
 */
public final class ViewAnimator {

    /** How far the view shrinks at the deepest point of the interpolation. */
    private static final float DEPTH = 0.15f;

    public static void animate(View view, Interpolator interpolator) {
        ScaleAnimation animation = new ScaleAnimation(1f, 1f - DEPTH, 1f, 1f - DEPTH,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);
    }
}
