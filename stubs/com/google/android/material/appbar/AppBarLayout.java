// Stand-in for Material's AppBarLayout: a vertical LinearLayout holding the toolbar, whose children get the
// app bar's own layout params (j6.LayoutParams).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Lays its children out vertically and nothing more; unlike Material's AppBarLayout, there is no
 * scroll behaviour, so children never scroll off or collapse.
 */
public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public j6.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new j6.LayoutParams(getContext(), attrs);
    }

    @Override
    protected j6.LayoutParams generateDefaultLayoutParams() {
        return new j6.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected j6.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new j6.LayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof j6.LayoutParams;
    }
}
