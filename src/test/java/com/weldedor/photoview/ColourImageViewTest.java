/*
 * Checks a colouring view's flood fill on a 20x20 page with a closed black square ring. A fill
 * started inside the ring must recolour only the enclosed pixels, leave one undo step and play a
 * click through the shared sound player. A tap on the ring, a tap on a pixel that already has the
 * target colour, and a tap outside the page must leave the bitmap, the undo stack and the modified
 * flag as they were.
 */
package com.weldedor.photoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core2.SoundPlayer;
import fill.UndoAction;
import painting.FloodFillTask;

@RunWith(RobolectricTestRunner.class)
public class ColourImageViewTest {
    /** A white 20x20 page with a black square outline from 5 to 14. */
    private static Bitmap outlinedPage() {
        Bitmap page = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        // Rows 5 and 14 and columns 5 and 14 are set over the same range, so the ring meets at all
        // four corners and encloses pixels 6 to 13 on both axes.
        for (int i = 5; i <= 14; i++) {
            page.setPixel(i, 5, Color.BLACK);
            page.setPixel(i, 14, Color.BLACK);
            page.setPixel(5, i, Color.BLACK);
            page.setPixel(14, i, Color.BLACK);
        }
        return page;
    }

    @Test
    public void fillColoursTheInsideOnlyAndPushesAnUndoStep() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ColourImageView view = new ColourImageView(activity, null);
        FloodFillTask task = new FloodFillTask(activity);
        view.setOnFloodFillWorkingListener(task);
        view.setOnUndoRedoChangeListener(task);
        view.loadBitmap(outlinedPage());

        // (9, 9) lies inside the ring. The asserts sample the inner corners (6,6) and (13,13), the
        // ring itself at (5,9), and white pixels outside the ring at (2,2) and (16,9).
        view.floodFill(9, 9, Color.RED, false);

        assertEquals(Color.RED, view.bitmap.getPixel(6, 6));
        assertEquals(Color.RED, view.bitmap.getPixel(13, 13));
        assertEquals(Color.BLACK, view.bitmap.getPixel(5, 9));
        assertEquals(Color.WHITE, view.bitmap.getPixel(2, 2));
        assertEquals(Color.WHITE, view.bitmap.getPixel(16, 9));
        assertTrue(view.modified);
        UndoAction step = (UndoAction) view.undoStack.peek();
        // The step records the colour that was replaced, white, not the red that was painted.
        assertEquals(Color.WHITE, step.color);
        assertEquals(1, view.undoStack.size());
        SoundPlayer player = SoundPlayer.getInstance(activity);
        // SoundPlayer.getInstance returns the player the view used, so its sound pool's shadow can
        // tell whether the click resource was played.
        assertTrue(shadowOf(player.soundPool).wasResourcePlayed(com.lansalor.brawltwo.R.raw.button_click_2));
    }

    @Test
    public void tapsOnTheOutlineOrOnTheSameColourChangeNothing() {
        ColourImageView view = new ColourImageView(Robolectric.buildActivity(Activity.class).get(), null);
        view.loadBitmap(outlinedPage());

        // (5,9) is on the ring. (2,2) is already white. (25,2) lies past the page's 20-pixel
        // width. None of them may change a pixel or push a step.
        view.floodFill(5, 9, Color.RED, false);
        view.floodFill(2, 2, Color.WHITE, false);
        view.floodFill(25, 2, Color.RED, false);

        assertEquals(Color.BLACK, view.bitmap.getPixel(5, 9));
        assertTrue(view.undoStack.isEmpty());
        assertFalse(view.modified);
    }
}
