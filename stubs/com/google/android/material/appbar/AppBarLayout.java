// Stand-in for Material's AppBarLayout: a vertical LinearLayout holding the toolbar, whose children get the
// app bar's own layout params (j6.e_2).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public j6.e_2 generateLayoutParams(AttributeSet attrs) {
        return new j6.e_2(getContext(), attrs);
    }

    @Override
    protected j6.e_2 generateDefaultLayoutParams() {
        return new j6.e_2(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected j6.e_2 generateLayoutParams(ViewGroup.LayoutParams params) {
        return new j6.e_2(params);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof j6.e_2;
    }
}
