package paint;

import android.view.View;

/**
 * What the paint screen does for the clicks its binding cannot handle alone.
 */
public interface PaintNavigator {
    // Loads the page again after a failed load.
    void onRetryClickListener(View view);

    // Offers diamonds for a rewarded ad.
    void onRewardedDiamondClickListener(View view);
}
