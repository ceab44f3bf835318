// Stand-in for Material BottomSheetBehavior: shows or hides a bottom sheet view by the state it is given.
package com.google.android.material.bottomsheet;

import android.view.View;

public class BottomSheetBehavior {

    public static final int STATE_HIDDEN = 5;

    private final View sheet;

    private BottomSheetBehavior(View sheet) {
        this.sheet = sheet;
    }

    /** The behaviour of a sheet view, kept in the view's tag so each sheet has one. */
    public static BottomSheetBehavior from(View view) {
        Object tag = view.getTag(view.getId());
        if (tag instanceof BottomSheetBehavior) {
            return (BottomSheetBehavior) tag;
        }
        BottomSheetBehavior behavior = new BottomSheetBehavior(view);
        view.setTag(view.getId(), behavior);
        return behavior;
    }

    /** The sheet has no partial height here: hidden hides it, any other state shows all of it. */
    public void setState(int state) {
        sheet.setVisibility(state == STATE_HIDDEN ? View.GONE : View.VISIBLE);
    }
}
