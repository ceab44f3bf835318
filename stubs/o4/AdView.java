// Stand-in for the Mobile Ads SDK's AdView: a banner; it "loads" at once and shows a plain labelled strip of
// its size, since no ad service is reached.
package o4;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {
    public AdSize adSize;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(224, 224, 224));
        setTextColor(Color.rgb(66, 66, 66));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** The stand-in banner is ready at once. */
    public void loadAd(AdRequest request) {
        setText("Ad");
        if (adSize != null) {
            setMinimumHeight(adSize.getHeightInPixels(getContext()));
        }
    }

    public void destroy() {
        setText(null);
    }

    public void pause() {
    }

    public void resume() {
    }
}
