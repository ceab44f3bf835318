/*
 * Shared colour-scheme constants, plus the one method each scheme implements to turn a slot
 * position into a colour int. The hue and saturation constants are built once and reused by the
 * palette list in MessengerIpcClient.
 */
package app.palette;

import common.GreyScheme;

import hue.HueScheme;

import shade.SaturationScheme;

public interface ColorScheme {
    public static final GreyScheme GREY = new GreyScheme();
    public static final HueScheme RED = new HueScheme(0.0f);
    public static final HueScheme ORANGE = new HueScheme(37.0f);
    public static final HueScheme YELLOW = new HueScheme(60.0f);
    public static final HueScheme GREEN = new HueScheme(120.0f);
    public static final HueScheme CYAN = new HueScheme(180.0f);
    public static final HueScheme BLUE = new HueScheme(240.0f);
    public static final HueScheme PURPLE = new HueScheme(280.0f);
    public static final HueScheme PINK = new HueScheme(320.0f);
    /**
     * Saturation schemes take a fraction, 1.0 and 0.5 here. The rainbow palette uses the first and
     * the pastel palette the second.
     */
    public static final SaturationScheme FULL_SATURATION = new SaturationScheme(1.0f);
    public static final SaturationScheme HALF_SATURATION = new SaturationScheme(0.5f);

    /**
     * Returns the colour for slot index out of count; GeneratedPalette calls it with index =
     * 0..15 and count = 16.
     */
    int pickColor(int index, int count);
}
