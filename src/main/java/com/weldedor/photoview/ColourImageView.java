package com.weldedor.photoview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Stack;

import fill.ColorPickListener;
import fill.FillModel;
import fill.FloodFillListener;
import fill.UndoAction;
import fill.UndoRedoListener;

import painting.FloodFillTask;

import scanline.Point;
import scanline.ScanSpan;

import app.core2.SoundPlayer;

/**
 * Colouring view: mask marks which pixels may be filled (1) or are outline (0), and pixels mirrors
 * the bitmap as ARGB ints.
 */
public class ColourImageView extends ImageView {
    public static final int BLACK = Color.parseColor("#000000");

    public Bitmap bitmap;
    public byte[] mask;
    public int[] pixels;

    public ColorPickListener colorPickListener;
    public FloodFillListener floodFillListener;
    public UndoRedoListener undoListener;
    
    public int color = -16728876;
    public FillModel model = FillModel.FILL_COLOR;

    public boolean modified = false;

    public final Stack undoStack = new Stack<>();
    public final Stack redoStack = new Stack<>();

    public ColourImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns a mutable copy of the shown bitmap, or null when the drawable is not a
     * BitmapDrawable or has no bitmap.
     */
    public final Bitmap copyBitmap() {
        Bitmap bitmap;
        BitmapDrawable bitmapDrawableCopy;
        if (!(getDrawable() instanceof BitmapDrawable) || (bitmapDrawableCopy = (BitmapDrawable) getDrawable()) == null || (bitmap = bitmapDrawableCopy.getBitmap()) == null) {
            return null;
        }
        return bitmap.copy(bitmap.getConfig(), true);
    }

    /**
     * Fills the fillable area connected to (x, y) with color. The sound plays before any check, so
     * it also plays for clicks that change nothing.
     */
    public final void floodFill(int x, int y, int color, boolean skipUndo) {
        if (floodFillListener != null) {
            FloodFillTask floodFillTask = (FloodFillTask) floodFillListener;
            SoundPlayer soundPlayer = SoundPlayer.getInstance(floodFillTask.activity.getApplicationContext());
            if (soundPlayer.soundEnabled) {
                SoundPool soundPool = (SoundPool) soundPlayer.soundPool;
                if (soundPool != null) {
                    soundPool.play(soundPlayer.clickSoundId2, 0.5f, 0.5f, 0, 0, 1.0f);
                }
            }
        }
        Bitmap bitmap = this.bitmap;
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = this.bitmap.getHeight();
        Point point = new Point(x, y);
        if (x < 0 || x >= width || y < 0 || y >= height) {
            return;
        }
        byte[] masks = this.mask;
        // Outline pixels and pixels already in the target colour end here, so no empty undo entry
        // is pushed.
        if (masks[(y * width) + x] == 0 || getPixel(x, y) == color) {
            return;
        }
        // The working copy is consumed as pixels get painted, while the stored mask keeps the
        // whole fillable area so the region can be filled again later.
        byte[] masksCopy = Arrays.copyOf(masks, masks.length);
        // A new fill clears the redo history; listeners get the new stack sizes.
        if (!skipUndo) {
            this.undoStack.push(new UndoAction(x, y, getPixel(x, y)));
            this.redoStack.clear();
            UndoRedoListener undoRedoListener = this.undoListener;
            if (undoRedoListener != null) {
                int size = this.undoStack.size();
                int size2 = this.redoStack.size();
                ((FloodFillTask) undoRedoListener).onUndoRedoChanged(size, size2);
            }
        }
        int[] iArr = this.pixels;
        // Scanline fill: each span is widened over fillable pixels, painted, and its rows above and below queued
        ArrayDeque arrayDeque = new ArrayDeque();
        arrayDeque.add(new ScanSpan(point));
        while (!arrayDeque.isEmpty()) {
            ScanSpan anotherScanspan = (ScanSpan) arrayDeque.remove();
            int i = anotherScanspan.row;
            int i2 = i * width;
            int j = anotherScanspan.left;
            int i3;
            while (true) {
                i3 = anotherScanspan.right;
                // Skip pixels at the start of the span that are outline or already painted.
                if (j > i3 || masksCopy[i2 + j] != 0) {
                    break;
                } else {
                    j++;
                }
            }
            if (j <= i3) {
                int i4 = j;
                // Widen to the left past the span's own edge while pixels stay fillable.
                while (i4 > 0 && masksCopy[(i2 + i4) - 1] != 0) {
                    i4--;
                }
                while (i4 <= i3) {
                    // Widen right in the same way, up to the last column.
                    while (j < width - 1 && masksCopy[i2 + j + 1] != 0) {
                        j++;
                    }
                    int i5 = i2 + i4;
                    int i6 = i2 + j + 1;
                    // Zeroing the mask marks these pixels done, so later spans skip them and the
                    // queue runs out.
                    Arrays.fill(masksCopy, i5, i6, (byte) 0);
                    Arrays.fill(iArr, i5, i6, color);
                    int i7 = anotherScanspan.row;
                    if (i7 > 0) {
                        // Neighbour rows are queued with this run's range and are rescanned there
                        // for fillable pixels.
                        arrayDeque.add(new ScanSpan(i4, j, i7 - 1));
                    }
                    int i8 = anotherScanspan.row;
                    if (i8 < height - 1) {
                        arrayDeque.add(new ScanSpan(i4, j, i8 + 1));
                    }
                    j++;
                    int l = j;
                    // Jump over the outline gap to the next fillable run inside the span.
                    while (l <= i3 && masksCopy[i2 + l] == 0) {
                        l++;
                    }
                    i4 = l;
                    j = l;
                }
            }
        }
        Bitmap bitmap2 = this.bitmap;
        int[] iArr2 = this.pixels;
        // Writes the whole array back; the row count is pixels.length / width.
        bitmap2.setPixels(iArr2, 0, width, 0, 0, width, iArr2.length / width);
        this.modified = true;
        invalidate();
    }

    public final int getPixel(int i, int y) {
        Bitmap bitmap = this.bitmap;
        // No bounds check; callers must pass a pixel inside the bitmap.
        return this.pixels[i + (y * bitmap.getWidth())];
    }

    public final void loadBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // A mutable copy, so setPixels in floodFill works and the caller's bitmap stays unchanged.
        this.bitmap = bitmap.copy(bitmap.getConfig(), true);
        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        int size = width * height;
        this.pixels = new int[size];
        this.bitmap.getPixels(this.pixels, 0, width, 0, 0, width, height);
        this.mask = new byte[size];
        // Every pixel that is not the outline colour is marked as fillable
        int parseColor = BLACK;
        int redBits = parseColor >>> 16;
        int red = (redBits & 255) + 0;
        int i2 = parseColor >>> 8;
        int green = (i2 & 255) + 0;
        int blue = (parseColor & 255) + 0;
        for (int i = 0; i < size; i++) {
            int i3 = this.pixels[i] >>> 16;
            int pixelRed = (i3 & 255);
            int i4 = this.pixels[i] >>> 8;
            int pixelGreen = (i4 & 255);
            int pixelBlue = (this.pixels[i] & 255);
            if (pixelRed < red || pixelRed > red || pixelGreen < green || pixelGreen > green || pixelBlue < blue || pixelBlue > blue) {
                this.mask[i] = 1;
            }
        }
        setImageBitmap(this.bitmap);
    }

    public final void adjustHeight() {
        if (getDrawable() == null) {
            return;
        }
        int width = getMeasuredWidth();
        // Keeps the drawable's aspect ratio: intrinsic 400x300 at measured width 800 gives height
        // 600.
        int height = (getDrawable().getIntrinsicHeight() * width) / getDrawable().getIntrinsicWidth();
        setMeasuredDimension(width, height);
    }

    public int getColor() {
        return this.color;
    }

    public FillModel getModel() {
        return this.model;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setModel(FillModel model) {
        this.model = model;
    }

    public void setOnColorPickListener(ColorPickListener listener) {
        this.colorPickListener = listener;
    }

    public void setOnFloodFillWorkingListener(FloodFillListener listener) {
        this.floodFillListener = listener;
    }

    public void setOnUndoRedoChangeListener(UndoRedoListener listener) {
        this.undoListener = listener;
    }
}
