package com.lanletec.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A button made of an icon over a word, as the finish screen shows them. The icon and the word come
 * from the layout's android:src and android:text, so the layout needs no attributes of its own.
 */
public class ButtonWithText extends LinearLayout {
    public final ImageView icon;
    public final TextView label;

    public ButtonWithText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        icon = new ImageView(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        // The framework wants the attribute ids in ascending order: text comes before src.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.src});
        try {
            label.setText(array.getText(0));
            icon.setImageDrawable(array.getDrawable(1));
        } finally {
            array.recycle();
        }
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
