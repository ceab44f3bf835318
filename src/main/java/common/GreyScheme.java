package common;

import android.graphics.Color;

import app.palette.ColorScheme;

/**
 * Greys from black in slot 0 to white in the last slot.
 */
public final class GreyScheme implements ColorScheme {
    @Override
    public int pickColor(int i, int i2) {
        int grey = 255 * i / Math.max(1, i2 - 1);
        return Color.rgb(grey, grey, grey);
    }
}
