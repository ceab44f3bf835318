package app.palette;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Color;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaletteTest {
    @Test
    public void eachKindGivesItsColours() {
        int[] skin = {Color.RED, Color.GREEN};
        assertEquals(Color.GREEN, new PresetPalette("skin", "Skin", skin, 4, null).getColor(1));

        GeneratedPalette grey = new GeneratedPalette("grey", "Grey", ColorScheme.GREY);
        assertEquals(16, grey.getColorCount());
        // The scheme's last slot comes first.
        assertEquals(ColorScheme.GREY.pickColor(15, 16), grey.getColor(0));
        assertEquals(Color.BLACK, grey.getColor(15));
        assertEquals(4, grey.gridSize);

        GeneratedPalette rainbow = new GeneratedPalette("rainbow", "Rainbow", ColorScheme.FULL_SATURATION);
        assertEquals(Color.RED, rainbow.getColor(15));
        GeneratedPalette red = new GeneratedPalette("red", "Red", ColorScheme.RED);
        assertNotEquals(red.getColor(0), red.getColor(15));
        for (int i = 0; i < 16; i++) {
            assertEquals(0, Color.green(red.getColor(i)) - Color.blue(red.getColor(i)));
        }

        RandomPalette random = new RandomPalette("random1", "Random");
        for (int i = 0; i < random.getColorCount(); i++) {
            assertEquals(0xff, Color.alpha(random.getColor(i)));
        }
    }

    @Test
    public void palettesSurviveAParcel() {
        PresetPalette preset = new PresetPalette("skin", "Skin", new int[]{1, 2, 3}, 4, new String[]{"a", "b", "c"});
        PresetPalette presetBack = roundTrip(preset, PresetPalette.CREATOR);
        assertEquals("skin", presetBack.getId());
        assertArrayEquals(preset.colors, presetBack.colors);
        assertArrayEquals(preset.labels, presetBack.labels);

        GeneratedPalette generated = new GeneratedPalette("pastel", "Pastel", ColorScheme.HALF_SATURATION);
        GeneratedPalette generatedBack = roundTrip(generated, GeneratedPalette.CREATOR);
        assertEquals("Pastel", generatedBack.getName());
        assertArrayEquals(generated.colors, generatedBack.colors);

        RandomPalette random = new RandomPalette("random4", "Random");
        assertArrayEquals(random.colors, roundTrip(random, RandomPalette.CREATOR).colors);
    }

    private static <T extends Palette> T roundTrip(T palette, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        palette.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T back = creator.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }
}
