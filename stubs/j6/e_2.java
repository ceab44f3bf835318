// Stand-in for Material's AppBarLayout.LayoutParams: the layout params of an app bar's children.
package j6;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class e_2 extends LinearLayout.LayoutParams {
    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public e_2(int width, int height) {
        super(width, height);
    }

    public e_2(ViewGroup.LayoutParams source) {
        super(source);
    }
}
