/*
 * Rebuilds palettes from a Parcel. Kind 27 gives a PresetPalette, kind 28 a GeneratedPalette and
 * any other kind a RandomPalette. newArray builds a typed array of the same class.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.palette.ColorScheme;
import app.palette.GeneratedPalette;
import app.palette.PresetPalette;
import app.palette.RandomPalette;

/**
 * One creator for several Parcelable classes; kind picks the class, in the order each
 * writeToParcel writes its fields.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 27:
                // Java evaluates arguments left to right, so this reads two strings, the colour
                // array, an int and then a string array.
                return new PresetPalette(parcel.readString(), parcel.readString(), parcel.createIntArray(), parcel.readInt(), parcel.createStringArray());
            case 28: {
                // The written colours replace the ones the constructor computes.
                GeneratedPalette palette = new GeneratedPalette(parcel.readString(), parcel.readString(), ColorScheme.GREY);
                palette.colors = parcel.createIntArray();
                // The grid size follows the colours in the parcel, so it has to be read after
                // them.
                palette.gridSize = parcel.readInt();
                return palette;
            }
            default: {
                // Any kind other than 27 or 28 ends up here. Only a colour array follows the two
                // strings; there is no grid size.
                RandomPalette palette = new RandomPalette(parcel.readString(), parcel.readString());
                palette.colors = parcel.createIntArray();
                return palette;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 27:
                return new PresetPalette[size];
            case 28:
                return new GeneratedPalette[size];
            default:
                return new RandomPalette[size];
        }
    }
}
