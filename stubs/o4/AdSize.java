// Stand-in for the Mobile Ads SDK's AdSize: a banner's size; only its height (in dp) is read.
package o4;

import android.content.Context;

public final class AdSize {
    public final int height;

    public AdSize(int width, int height) {
        this.height = height;
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
