package app.palette;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

/**
 * Palette of 16 colours, computed once at construction.
 */
public final class GeneratedPalette implements Palette {
    public static final Parcelable.Creator<GeneratedPalette> CREATOR = new ParcelCreator(28);
    public int[] colors;
    public int gridSize;
    public final String id;
    public String name;

    public GeneratedPalette(String str, String str2, ColorScheme colorScheme) {
        int i2 = 16;
        // Grid side: floor(sqrt(16)) = 4, so the 16 colours fill a 4 x 4 grid.
        int floor = (int) Math.floor(Math.sqrt(16));
        this.id = str;
        this.name = str2;
        int[] iArr = new int[16];
        for (int i3 = 0; i3 < 16; i3++) {
            iArr[i3] = colorScheme.pickColor(i3, 16);
        }
        // Reverses in place: slot k swaps with 15 - k for k = 0..7, so pickColor(15, 16) ends up
        // first.
        for (int i4 = 0; i4 < i2 / 2; i4++) {
            int i5 = iArr[i4];
            int i6 = (i2 - i4) - 1;
            iArr[i4] = iArr[i6];
            iArr[i6] = i5;
        }
        this.colors = iArr;
        this.gridSize = floor;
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
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeIntArray(this.colors);
        parcel.writeInt(this.gridSize);
    }
}
