/*
 * A sixteen-colour palette computed once from a ColorScheme, then kept as a plain int array for
 * lookup and parcelling. The constructor asks the scheme for each slot in order, reverses the
 * array and fixes the grid side at four.
 */
package app.palette;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class GeneratedPalette implements Palette {
    public static final Parcelable.Creator<GeneratedPalette> CREATOR = new ParcelCreator(28);
    public int[] colors;
    public int gridSize;
    public final String id;
    public String name;

    public GeneratedPalette(String id, String name, ColorScheme colorScheme) {
        int count = 16;
        // floor(sqrt(16)) = 4, so the colours lay out as a 4 by 4 grid.
        int side = (int) Math.floor(Math.sqrt(16));
        this.id = id;
        this.name = name;
        int[] colors = new int[16];
        for (int i = 0; i < 16; i++) {
            colors[i] = colorScheme.pickColor(i, 16);
        }
        // Reverses the slots in place: i runs 0..7 and swaps with 15 - i, so slot 0 trades with 15
        // and slot 7 with 8, and no pair is swapped twice.
        for (int i = 0; i < count / 2; i++) {
            int swap = colors[i];
            int j = (count - i) - 1;
            colors[i] = colors[j];
            colors[j] = swap;
        }
        this.colors = colors;
        this.gridSize = side;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // app.palette.Palette
    public final int getColor(int i) {
        return this.colors[i];
    }

    @Override // app.palette.Palette
    public final String getName() {
        return this.name;
    }

    @Override // app.palette.Palette
    public final int getColorCount() {
        return this.colors.length;
    }

    @Override // app.palette.Palette
    public final String getId() {
        return this.id;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Written as id, name, colours, grid size; whatever reads the parcel must take them back
        // in this order.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeIntArray(this.colors);
        parcel.writeInt(this.gridSize);
    }
}
