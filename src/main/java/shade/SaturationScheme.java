package shade;

import android.graphics.Color;

import app.palette.ColorScheme;

/**
 * A sweep around the colour wheel at one saturation: full for a rainbow, half for pastels.
 */
public final class SaturationScheme implements ColorScheme {
    public final float saturation;

    public SaturationScheme(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public int pickColor(int slot, int slotCount) {
        return Color.HSVToColor(new float[]{360.0f * slot / slotCount, saturation, 1.0f});
    }
}
