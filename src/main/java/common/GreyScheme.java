package common;

import android.graphics.Color;

import app.palette.ColorScheme;

/**
 * Greys from black in slot 0 to white in the last slot.
 */
public final class GreyScheme implements ColorScheme {
    @Override
    public int pickColor(int slot, int slotCount) {
        int grey = 255 * slot / Math.max(1, slotCount - 1);
        return Color.rgb(grey, grey, grey);
    }
}
