/*
 * Drives PaintActivity under Robolectric's native graphics mode, so bitmaps hold real pixels. The
 * open helper writes a prepared bitmap as the page's saved work through WorkImageCache, launches
 * the activity with a PageWithOptions extra, and polls until the colour view has its bitmap. The
 * tests then tap bitmap points mapped through the view's image matrix and read pixels back. They
 * check fills bounded by black lines, undo and redo state, colour picking, saving to file and
 * database, and the done dialog's text, frame and gallery save.
 */
package com.lanletec.core.ui.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.bindings.PaintBinding;
import app.core2.WorkImageCache;

import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.lanletec.core.data.room.AppDatabase;
import com.weldedor.photoview.ColourImageView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import ui.paint.PaintDoneFragment;

/**
 * The colouring screen on a page that has a saved work: load, fill, undo, redo and save; then the
 * paint-done dialog: text, frame and save to the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaintActivityTest {

    @Test
    public void aTapFillsOnlyItsRegionUndoRedoFollowAndSaveStoresTheWork() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The saved work: white, split in two regions by a black line at x = 10.
        Bitmap art = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.WHITE);
        for (int y = 0; y < 20; y++) {
            art.setPixel(10, y, Color.BLACK);
        }
        // Uses game 2 and page 7; the work file checked below joins the game id 2 with the file
        // name p7.png.
        PaintActivity activity = open(art, 2L, 7L, "p7.png");
        File work = new File(context.getFilesDir(), "works/2wp7.png");
        PaintBinding binding = (PaintBinding) activity.binding;
        ColourImageView view = binding.colourImageView;

        // The point (2, 2) lies left of the line at x = 10. The fill must stop there, so the line
        // stays black and the right half stays white.
        tap(view, 2, 2);
        // Whatever the current colour is at the start, it is the colour the fill used.
        int colour = view.getColor();
        assertEquals(colour, view.getPixel(2, 2));
        assertEquals(Color.BLACK, view.getPixel(10, 5));
        assertEquals(Color.WHITE, view.getPixel(15, 15));
        assertTrue(binding.undoCard.isClickable());
        assertFalse(binding.redoCard.isClickable());

        binding.undoCard.performClick();
        // The looper is idled so any work the click posts runs before pixels are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, view.getPixel(2, 2));
        // Undoing the only step leaves nothing to undo, and redo becomes available.
        assertFalse(activity.paintViewModel.canUndo.get());
        assertTrue(binding.redoCard.isClickable());

        binding.redoCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(colour, view.getPixel(2, 2));
        assertTrue(activity.paintViewModel.canUndo.get());
        assertFalse(activity.paintViewModel.canRedo.get());

        // Save runs on the disk executor and ends with the work's own toast.
        binding.saveCard.performClick();
        String saved = context.getString(R.string.work_saved);
        // Polls up to 250 times at 20 ms each, about five seconds, until the latest toast is the
        // saved message.
        for (int i = 0; i < 250 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle();
        }
        // The file holds the filled colour at (2, 2), which shows that the edited bitmap was
        // saved, not the original art.
        try (FileInputStream in = new FileInputStream(work)) {
            assertEquals(colour, BitmapFactory.decodeStream(in).getPixel(2, 2));
        }
        AppDatabase db = AppDatabase.getInstance(context, BaseInfo.getInstance2().getDatabaseName());
        // After the save, page 7's options row must exist with is_modified set to 1.
        try (Cursor row = db.getWritableDatabase().rawQuery("SELECT is_modified FROM page_options WHERE page_id = ?", new String[] {"7"})) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(0));
        }
    }

    @Test
    public void theDoneDialogAddsTextAndFrameAndSavesToTheGallery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Bitmap art = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.WHITE);
        PaintActivity activity = open(art, 3L, 8L, "p8.png");
        activity.binding.doneCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PaintDoneFragment done = (PaintDoneFragment) activity.p().findFragmentByTag("paintDone");
        ViewGroup picture = done.doneBinding.paintContent;
        // A height over half the width shows the picture area was laid out at a real size and not
        // collapsed.
        assertTrue(picture.getHeight() > picture.getWidth() / 2);

        // Empty text is refused with a toast and the dialog stays; every size and the colour bar
        // have room to be tapped.
        done.doneBinding.addTextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This field is read again after the frame button is pressed, and by then it holds the
        // frame dialog.
        Dialog textDialog = done.dialogHelper.dialog;
        textDialog.findViewById(R.id.button1).performClick();
        assertEquals(context.getString(R.string.error_cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(textDialog.isShowing());
        // Positive sizes show these controls were laid out and can take a tap.
        assertTrue(textDialog.findViewById(R.id.seek_color_picker).getHeight() > 0);
        View huge = textDialog.findViewById(R.id.huge);
        assertTrue(huge.getWidth() > 0);
        huge.performClick();
        ((EditText) textDialog.findViewById(R.id.addeditwords)).setText("Hi");
        textDialog.findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(textDialog.isShowing());
        // The sticker is expected to be the last child added to the picture area.
        TextView sticker = (TextView) picture.getChildAt(picture.getChildCount() - 1);
        assertEquals("Hi", sticker.getText().toString());

        // The second frame, chosen, goes around the picture.
        done.doneBinding.addFrameButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View frame2 = done.dialogHelper.dialog.findViewById(R.id.xiangkuang2);
        assertTrue(frame2.getWidth() > 0);
        frame2.performClick();
        done.dialogHelper.dialog.findViewById(R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing constant states checks that the background comes from the same drawable
        // resource, since each getDrawable call returns a new Drawable object.
        assertEquals(context.getDrawable(R.drawable.frame_2).getConstantState(),
                done.doneBinding.frameBackground.getBackground().getConstantState());

        done.doneBinding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.saved), ShadowToast.getTextOfLatestToast());
        // After the gallery save, the done fragment is no longer found by its tag.
        assertNull(activity.p().findFragmentByTag("paintDone"));
    }

    @Test
    public void pickColourTakesTheTappedColourAndTheNextTapFillsWithIt() throws Exception {
        // The saved work: red on the left of a black line at x = 10, white on the right.
        Bitmap art = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        art.eraseColor(Color.WHITE);
        for (int y = 0; y < 20; y++) {
            for (int x = 0; x <= 10; x++) {
                art.setPixel(x, y, x == 10 ? Color.BLACK : Color.RED);
            }
        }
        PaintActivity activity = open(art, 3L, 9L, "p9.png");
        PaintBinding binding = (PaintBinding) activity.binding;
        ColourImageView view = binding.colourImageView;
        // The starting colour is not red, so a red fill later can only come from the pick.
        assertFalse(view.getColor() == Color.RED);

        // In pick mode, a tap takes the pixel's colour instead of filling. The pixel at (2, 2) is
        // red, so the current colour becomes red, the pixel stays red, and pick mode turns itself
        // off.
        binding.pickColorCard.performClick();
        tap(view, 2, 2);
        assertEquals(Color.RED, view.getColor());
        assertEquals(Color.RED, view.getPixel(2, 2));
        assertFalse(activity.paintViewModel.pickColorMode.get());

        // Switched on and off again, a tap fills with the colour taken.
        binding.pickColorCard.performClick();
        binding.pickColorCard.performClick();
        tap(view, 15, 15);
        assertEquals(Color.RED, view.getPixel(15, 15));
    }

    /** Opens the paint screen on a page whose saved work is art, once the work has loaded. */
    private static PaintActivity open(Bitmap art, long gameId, long pageId, String imageFilename) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The work is written before launch so the activity finds it when it loads the page.
        WorkImageCache.saveBitmap(context, art, gameId, imageFilename);
        PageWithOptions pageWithOptions = new PageWithOptions();
        pageWithOptions.page = new Page();
        pageWithOptions.page.id = pageId;
        pageWithOptions.page.gameId = gameId;
        pageWithOptions.page.imageFilename = imageFilename;
        Intent intent = new Intent(context, PaintActivity.class).putExtra("pageWithOptions", pageWithOptions);
        PaintActivity activity = Robolectric.buildActivity(PaintActivity.class, intent).setup().get();
        // Waits up to 250 rounds of 20 ms for the work bitmap. If it never loads, the helper still
        // returns, and later assertions fail.
        for (int i = 0; i < 250 && activity.binding.colourImageView.bitmap == null; i++) {
            settle();
        }
        return activity;
    }

    /** A tap on the bitmap point (x, y), placed through the view's image matrix. */
    private static void tap(ColourImageView view, int x, int y) {
        // The half-pixel offset aims at the pixel's centre, so rounding after the matrix cannot
        // land on a neighbouring pixel.
        float[] point = {x + 0.5f, y + 0.5f};
        view.getImageMatrix().mapPoints(point);
        // Only ACTION_UP is sent. Padding is added because the image matrix maps into the content
        // area inside the padding.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point[0] + view.getPaddingLeft(), point[1] + view.getPaddingTop(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() throws InterruptedException {
        // Sleeping lets background threads make progress; idling then runs whatever they posted to
        // the main looper.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
