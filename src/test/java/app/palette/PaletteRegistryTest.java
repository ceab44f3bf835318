package app.palette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;

import common.ContinuationCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaletteRegistryTest {
    @Test
    public void buildsTheTwentyPalettesInOrderOnce() {
        MessengerIpcClient registry = MessengerIpcClient.getInstance4();
        assertSame(registry, MessengerIpcClient.getInstance4());
        List<String> ids = new ArrayList<>();
        for (Object palette : (List) registry.secondary) {
            ids.add(((Palette) palette).getId());
        }
        assertEquals(List.of("rainbow", "skin_colors", "pastel", "red", "purple", "pink", "grey", "orange", "yellow",
                "cyan", "blue", "red/orange", "yellow/green", "cyan/blue", "purble/pink", "random1", "secondary1",
                "random4", "secondary2", "random9"), ids);
        Palette skin = (Palette) ((List) registry.secondary).get(1);
        assertEquals(-1850187, skin.getColor(0));
        assertEquals(4, ((PresetPalette) skin).gridSize);
    }

    @Test
    public void compositeSchemeSplitsTheSlotsAmongItsSchemes() {
        ColorScheme composite = new ContinuationCallback(13, new ColorScheme[]{ColorScheme.RED, ColorScheme.BLUE});
        // Slots 0-7 come from red's 8 shades, slots 8-15 from blue's.
        assertEquals(ColorScheme.RED.pickColor(7, 8), composite.pickColor(7, 16));
        assertEquals(ColorScheme.BLUE.pickColor(0, 8), composite.pickColor(8, 16));
        ColorScheme four = new ContinuationCallback(13, new ColorScheme[]{ColorScheme.RED, ColorScheme.GREY, ColorScheme.BLUE, ColorScheme.CYAN});
        assertEquals(ColorScheme.CYAN.pickColor(3, 4), four.pickColor(15, 16));
        assertEquals(0xff, Color.alpha(four.pickColor(5, 16)));
    }
}
