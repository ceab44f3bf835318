// Stand-in for the Mobile Ads SDK's AdView: a banner; it "loads" at once and shows a plain labelled strip of
// its size, since no ad service is reached.
package o4;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class h_2 extends TextView {
    public f_2 adSize;

    public h_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(224, 224, 224));
        setTextColor(Color.rgb(66, 66, 66));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** loadAd: the stand-in banner is ready at once. */
    public void b(e_2 request) {
        setText("Ad");
        if (adSize != null) {
            setMinimumHeight(adSize.a(getContext()));
        }
    }

    /** destroy. */
    public void a() {
        setText(null);
    }

    /** pause. */
    public void c() {
    }

    /** resume. */
    public void d() {
    }
}
