// Stand-in for AndroidX ContentLoadingProgressBar: a ProgressBar that is shown while content loads.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

public class ContentLoadingProgressBar extends ProgressBar {
    public ContentLoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    /** Called with true once the work it showed for is done: hides the bar; false shows it. */
    public void a(boolean hide) {
        if (hide) {
            hide();
        } else {
            show();
        }
    }
}
