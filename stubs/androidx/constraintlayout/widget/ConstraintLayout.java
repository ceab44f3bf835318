// Stand-in for AndroidX ConstraintLayout: its children are placed as in a FrameLayout (android:layout_gravity
// and margins); constraint attributes are not read.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
