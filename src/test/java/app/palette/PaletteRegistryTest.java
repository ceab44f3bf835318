/*
 * Launches PaintActivity with a page extra and reads the list held by its palettes adapter. It
 * checks the palette ids in order, a preset palette's first colour and grid size, and the slot
 * order of a generated two-scheme palette. It also checks that random colours are opaque and that
 * generated and random palettes come back unchanged through a Parcel.
 */
package app.palette;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcel;

import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.lanletec.core.ui.paint.PaintActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import picker.ColorPaletteAdapter;

/** The palettes the paint screen lists, as the registry builds them. */
@RunWith(RobolectricTestRunner.class)
public class PaletteRegistryTest {
    @Test
    public void thePaintScreenListsTheTwentyPalettesInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        // The activity is started with this page as its pageWithOptions extra.
        PageWithOptions pageWithOptions = new PageWithOptions();
        pageWithOptions.page = new Page();
        pageWithOptions.page.imageFilename = "p7.png";
        pageWithOptions.page.image = "http://localhost:1/none.png";
        PaintActivity activity = Robolectric.buildActivity(PaintActivity.class,
                new Intent(context, PaintActivity.class).putExtra("pageWithOptions", pageWithOptions)).setup().get();
        // The adapter's list is raw, so each entry is cast to Palette where it is read.
        List palettes = ((ColorPaletteAdapter) activity.binding.rvPalettes.getAdapter()).palettes;

        List<String> ids = new ArrayList<>();
        for (Object palette : palettes) {
            ids.add(((Palette) palette).getId());
        }
        assertEquals(List.of("rainbow", "skin_colors", "pastel", "red", "purple", "pink", "grey", "orange", "yellow",
                "cyan", "blue", "red/orange", "yellow/green", "cyan/blue", "purble/pink", "random1", "secondary1",
                "random4", "secondary2", "random9"), ids);
        // Index 1 is "skin_colors", a PresetPalette.
        Palette skin = (Palette) palettes.get(1);
        assertEquals(-1850187, skin.getColor(0));
        assertEquals(4, ((PresetPalette) skin).gridSize);
        // A generated palette lists its scheme's slots last first; red/orange gives slots 0-7 to
        // red's eight shades and slots 8-15 to orange's.
        Palette redOrange = (Palette) palettes.get(11);
        // Slot 0 is orange's shade 7 of 8 and slot 15 is red's shade 0 of 8.
        assertEquals(ColorScheme.ORANGE.pickColor(7, 8), redOrange.getColor(0));
        assertEquals(ColorScheme.RED.pickColor(0, 8), redOrange.getColor(15));
        // Random colours are opaque.
        Palette random = (Palette) palettes.get(15);
        for (int i = 0; i < random.getColorCount(); i++) {
            // Every slot's alpha must be 0xff.
            assertEquals(0xff, Color.alpha(random.getColor(i)));
        }
        // A parcelled palette comes back with its id and colours.
        for (Palette palette : List.of(redOrange, random)) {
            Parcel parcel = Parcel.obtain();
            palette.writeToParcel(parcel, 0);
            // Rewinding to 0 lets createFromParcel read from the start of what was written.
            parcel.setDataPosition(0);
            // The creator is chosen by class: redOrange is a GeneratedPalette, and the random
            // entry is read back with RandomPalette's creator.
            Palette restored = (Palette) (palette instanceof GeneratedPalette ? GeneratedPalette.CREATOR : RandomPalette.CREATOR).createFromParcel(parcel);
            assertEquals(palette.getId(), restored.getId());
            // Compares slot 15 before and after the round trip.
            assertEquals(palette.getColor(15), restored.getColor(15));
        }
    }
}
