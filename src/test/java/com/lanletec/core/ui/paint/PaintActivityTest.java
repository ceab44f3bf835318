package com.lanletec.core.ui.paint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import app.bindings.PaintBinding;

import com.lansalor.brawltwo.R;
import com.lanletec.core.data.model.BaseInfo;
import com.lanletec.core.data.model.page.Page;
import com.lanletec.core.data.model.page.PageWithOptions;
import com.lanletec.core.data.room.AppDatabase;
import com.weldedor.photoview.ColourImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The colouring screen on a page that has a saved work: load, fill, undo, redo and save. */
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
        File work = new File(context.getFilesDir(), "works/2wp7.png");
        work.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(work)) {
            art.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PageWithOptions pageWithOptions = new PageWithOptions();
        pageWithOptions.page = new Page();
        pageWithOptions.page.id = 7L;
        pageWithOptions.page.gameId = 2L;
        pageWithOptions.page.imageFilename = "p7.png";
        Intent intent = new Intent(context, PaintActivity.class).putExtra("pageWithOptions", pageWithOptions);
        PaintActivity activity = Robolectric.buildActivity(PaintActivity.class, intent).setup().get();
        PaintBinding binding = (PaintBinding) activity.binding;
        ColourImageView view = binding.colourImageView;
        for (int i = 0; i < 250 && view.bitmap == null; i++) {
            settle();
        }

        // A tap on bitmap point (2, 2), placed through the view's image matrix.
        float[] point = {2.5f, 2.5f};
        view.getImageMatrix().mapPoints(point);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, point[0] + view.getPaddingLeft(), point[1] + view.getPaddingTop(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        int colour = view.getColor();
        assertEquals(colour, view.getPixel(2, 2));
        assertEquals(Color.BLACK, view.getPixel(10, 5));
        assertEquals(Color.WHITE, view.getPixel(15, 15));
        assertTrue(binding.undoCard.isClickable());
        assertFalse(binding.redoCard.isClickable());

        binding.undoCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.WHITE, view.getPixel(2, 2));
        assertFalse(activity.paintViewModel.canUndo.get());
        assertTrue(binding.redoCard.isClickable());

        binding.redoCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(colour, view.getPixel(2, 2));
        assertTrue(activity.paintViewModel.canUndo.get());
        assertFalse(activity.paintViewModel.canRedo.get());

        // Save runs on the disk executor and ends with the "saved" toast.
        binding.saveCard.performClick();
        String saved = context.getString(R.string.saved);
        for (int i = 0; i < 250 && !saved.equals(ShadowToast.getTextOfLatestToast()); i++) {
            settle();
        }
        try (FileInputStream in = new FileInputStream(work)) {
            assertEquals(colour, BitmapFactory.decodeStream(in).getPixel(2, 2));
        }
        AppDatabase db = AppDatabase.getInstance(context, BaseInfo.getInstance2().getDatabaseName());
        try (Cursor row = db.getWritableDatabase().rawQuery("SELECT is_modified FROM page_options WHERE page_id = 7", null)) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(0));
        }
    }

    private static void settle() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
