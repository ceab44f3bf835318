/*
 * Shows a line-art bitmap and fills its enclosed regions with colour. loadBitmap keeps a mutable
 * copy of the image, its pixels as an int array, and a byte mask marking each non-outline pixel as
 * fillable. floodFill runs a scanline fill over a copy of that mask, paints the pixel array and
 * writes it back into the bitmap. loadBitmap must run before floodFill, since floodFill reads what
 * it sets up.
 */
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

public class ColourImageView extends ImageView {
    public static final int BLACK = Color.parseColor("#000000");

    public Bitmap bitmap;
    /**
     * One byte per pixel in row-major order: 1 if fillable, 0 on the outline.
     */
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
     * Reads the drawable, not the bitmap field, and returns null when there is no bitmap behind
     * it.
     */
    public final Bitmap copyBitmap() {
        Bitmap bitmap;
        BitmapDrawable bitmapDrawableCopy;
        if (!(getDrawable() instanceof BitmapDrawable) || (bitmapDrawableCopy = (BitmapDrawable) getDrawable()) == null || (bitmap = bitmapDrawableCopy.getBitmap()) == null) {
            return null;
        }
        return bitmap.copy(bitmap.getConfig(), true);
    }

    public final void floodFill(int x, int y, int color, boolean skipUndo) {
        if (floodFillListener != null) {
            // The listener must be a FloodFillTask or this cast throws. The click plays before any
            // check, so it sounds even when nothing gets filled.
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
        // Returning here stops a tap that changes nothing from pushing an undo entry.
        if (masks[(y * width) + x] == 0 || getPixel(x, y) == color) {
            return;
        }
        // The fill clears mask bytes as it paints so that no pixel is handled twice, but it clears
        // them only in this copy. A region can therefore be filled again later with another
        // colour.
        byte[] masksCopy = Arrays.copyOf(masks, masks.length);
        if (!skipUndo) {
            this.undoStack.push(new UndoAction(x, y, getPixel(x, y)));
            // A new fill makes the redo history stale.
            this.redoStack.clear();
            UndoRedoListener undoRedoListener = this.undoListener;
            if (undoRedoListener != null) {
                ((FloodFillTask) undoRedoListener).onUndoRedoChanged(this.undoStack.size(), this.redoStack.size());
            }
        }
        // Scanline fill: each span is widened over fillable pixels, painted, and its rows above and below queued
        ArrayDeque spans = new ArrayDeque();
        spans.add(new ScanSpan(point));
        while (!spans.isEmpty()) {
            ScanSpan span = (ScanSpan) spans.remove();
            int row = span.row;
            int rowStart = row * width;
            int column = span.left;
            int right;
            // Skip the outline or already painted pixels at the start of the span. If all of them
            // are, column passes right and the span is dropped.
            while (true) {
                right = span.right;
                if (column > right || masksCopy[rowStart + column] != 0) {
                    break;
                } else {
                    column++;
                }
            }
            if (column <= right) {
                int runStart = column;
                while (runStart > 0 && masksCopy[(rowStart + runStart) - 1] != 0) {
                    runStart--;
                }
                while (runStart <= right) {
                    // Extend to the end of the fillable run, which may go past span.right but
                    // stops at the last column.
                    while (column < width - 1 && masksCopy[rowStart + column + 1] != 0) {
                        column++;
                    }
                    int from = rowStart + runStart;
                    // to is exclusive. Example: width 10, row mask 0111011110, span 2..2. The run
                    // widens to columns 1..3, which are painted and cleared, and 1..3 is queued
                    // for the rows above and below. The search then resumes at 4, which is past
                    // right, so the span ends.
                    int to = rowStart + column + 1;
                    Arrays.fill(masksCopy, from, to, (byte) 0);
                    Arrays.fill(this.pixels, from, to, color);
                    if (row > 0) {
                        // Neighbour spans reuse this run's bounds. Any unfillable pixels in them
                        // are skipped when they are dequeued.
                        spans.add(new ScanSpan(runStart, column, row - 1));
                    }
                    if (row < height - 1) {
                        spans.add(new ScanSpan(runStart, column, row + 1));
                    }
                    column++;
                    int next = column;
                    // Find the next run inside the span; if there is none, next exceeds right and
                    // the loop ends.
                    while (next <= right && masksCopy[rowStart + next] == 0) {
                        next++;
                    }
                    runStart = next;
                    column = next;
                }
            }
        }
        this.bitmap.setPixels(this.pixels, 0, width, 0, 0, width, this.pixels.length / width);
        this.modified = true;
        invalidate();
    }

    /**
     * Row-major lookup with no bounds check.
     */
    public final int getPixel(int x, int y) {
        return this.pixels[x + (y * this.bitmap.getWidth())];
    }

    public final void loadBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // Copying leaves the caller's bitmap unchanged.
        this.bitmap = bitmap.copy(bitmap.getConfig(), true);
        int width = this.bitmap.getWidth();
        int height = this.bitmap.getHeight();
        int size = width * height;
        this.pixels = new int[size];
        this.bitmap.getPixels(this.pixels, 0, width, 0, 0, width, height);
        this.mask = new byte[size];
        // Every pixel that is not the outline colour is marked as fillable
        int red = (BLACK >>> 16) & 255;
        int green = (BLACK >>> 8) & 255;
        int blue = BLACK & 255;
        for (int i = 0; i < size; i++) {
            int pixelRed = (this.pixels[i] >>> 16) & 255;
            int pixelGreen = (this.pixels[i] >>> 8) & 255;
            int pixelBlue = (this.pixels[i] & 255);
            // Alpha is ignored, so 0xFF000000 and 0x00000000 both stay 0, while 0xFF010000 becomes
            // fillable.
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
        // Keeps the drawable's aspect ratio and truncates. Example: a 400x300 drawable at width
        // 800 gives height 600.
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
