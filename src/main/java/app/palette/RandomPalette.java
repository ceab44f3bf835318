/*
 * A sixteen-colour palette whose colours are drawn at random once, in the constructor, then kept
 * and parcelled like the other palettes.
 */
package app.palette;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class RandomPalette implements Palette {
    public static final Parcelable.Creator<RandomPalette> CREATOR = new ParcelCreator(29);
    public int[] colors;
    public final String id;
    public String name;

    public RandomPalette(String id, String name) {
        this.id = id;
        this.name = name;
        int[] colors = new int[16];
        for (int i = 0; i < 16; i++) {
            // Math.random() times 2^24 gives 0..16777215, filling the low 24 colour bits, and OR
            // with 0xff000000 sets the top byte so the colour is opaque. For example, 0.5 gives
            // 0x800000, which is stored as 0xff800000.
            colors[i] = ((int) (Math.random() * 1.6777216E7d)) | 0xff000000;
        }
        this.colors = colors;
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
        // Only id, name and colours are written, since this palette has no grid size.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeIntArray(this.colors);
    }
}
