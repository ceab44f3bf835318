package hue;

import android.graphics.Color;

import app.palette.ColorScheme;

/**
 * Shades of one hue, from a pale tint in slot 0 to a deep shade in the last slot.
 */
public final class HueScheme implements ColorScheme {
    public final float hue;

    public HueScheme(float hue) {
        this.hue = hue;
    }

    @Override
    public int pickColor(int slot, int slotCount) {
        float t = slot / (float) Math.max(1, slotCount - 1);
        // Saturation rises over the first half while value stays full, then value falls.
        float saturation = Math.min(1.0f, 0.15f + 1.7f * t);
        float value = t <= 0.5f ? 1.0f : 1.0f - 1.2f * (t - 0.5f);
        return Color.HSVToColor(new float[]{hue, saturation, value});
    }
}
