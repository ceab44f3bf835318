// Stand-in for Material's CalendarItemStyle, filed by R8 under AppCompat: the text colour and background of
// one kind of day in a date picker, read from a style.
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

public final class CalendarItemStyle {
    public final ColorStateList textColor;

    private CalendarItemStyle(ColorStateList textColor, ColorStateList backgroundColor) {
        this.textColor = textColor;
    }

    /** Reads android:colorBackground and android:textColor of the style (attributes in id order). */
    public static CalendarItemStyle create(Context context, int styleResId) {
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray array = context.obtainStyledAttributes(styleResId,
                new int[]{android.R.attr.colorBackground, android.R.attr.textColor});
        try {
            return new CalendarItemStyle(array.getColorStateList(1), array.getColorStateList(0));
        } finally {
            array.recycle();
        }
    }
}
