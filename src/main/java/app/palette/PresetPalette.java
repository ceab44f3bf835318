/*
 * A fixed palette built from caller-supplied colours, with an optional label per slot and a grid
 * side. Everything is stored as given and parcelled field by field.
 */
package app.palette;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class PresetPalette implements Palette {
    public static final Parcelable.Creator<PresetPalette> CREATOR = new ParcelCreator(27);
    public final int[] colors;
    public final int gridSize;
    public final String id;
    public final String[] labels;
    public final String name;

    /**
     * The arrays are stored by reference, not copied, so later changes by the caller show through.
     * The skin-colours palette passes null labels.
     */
    public PresetPalette(String id, String name, int[] colors, int gridSize, String[] labels) {
        this.id = id;
        this.name = name;
        this.colors = colors;
        this.labels = labels;
        this.gridSize = gridSize;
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
        // Same order as GeneratedPalette with the labels appended last, so a reader must consume
        // all five fields in this order.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeIntArray(this.colors);
        parcel.writeInt(this.gridSize);
        parcel.writeStringArray(this.labels);
    }
}
