// Stand-in for the Mobile Ads SDK's AdSize: a banner's size; only its height (in dp) is read.
package o4;

import android.content.Context;

public final class f_2 {
    public final int height;

    public f_2(int width, int height) {
        this.height = height;
    }

    /** getHeightInPixels. */
    public int a(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
