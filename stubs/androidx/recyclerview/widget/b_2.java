// Stand-in for an AndroidX RecyclerView helper kept under its short name: the layout position of a row view.
package androidx.recyclerview.widget;

import android.view.View;

import recycler.RecyclerLayoutParams;

public final class b_2 {
    private b_2() {
    }

    /** The position a row view was laid out for, read from its layout params. */
    public static int H(View child) {
        return ((RecyclerLayoutParams) child.getLayoutParams()).getViewLayoutPosition();
    }
}
